package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;
import Z1.y_2;

public class ActionListViewModel extends U_2 {

    public y_2<Boolean> loading;

}
