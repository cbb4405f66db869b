/*
 * Single-method callback that receives the application; ViewComponent extends it.
 */
package app.di;

import com.zenrorex.zenrorex.BaseApplication;

/**
 * 初始化
 */
public interface ApplicationInitializer {
    void initialize(BaseApplication app);
}
