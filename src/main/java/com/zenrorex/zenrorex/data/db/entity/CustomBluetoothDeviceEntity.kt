/*
 * Pairs an Android BluetoothDevice with a mutable flag for whether it is connected.
 */
package com.zenrorex.zenrorex.data.db.entity

import android.bluetooth.BluetoothDevice

data class CustomBluetoothDeviceEntity(
    var isConnected: Boolean,
    var device: BluetoothDevice
)
