package app.viewmodel;

import identity.parser.UriLoader;

import logging.Logger;

/**
 * The default error listener of an image-text request: logs the failure (callers replace it when
 * they show the error).
 */
public final class ViewModelFactoryHelper implements UriLoader.LoadErrorListener {
    @Override
    public void onError(Exception e) {
        Logger.error(e);
    }
}
