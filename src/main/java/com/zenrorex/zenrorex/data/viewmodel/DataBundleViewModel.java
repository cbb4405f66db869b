package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;

public final class DataBundleViewModel extends U_2 {
}
