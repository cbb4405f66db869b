package com.zenrorex.zenrorex.ui.bluetooth

import android.widget.Toast
import com.zenrorex.zenrorex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.Logger

class PrintReceiptCoroutine(
    private val activity: BluetoothScanActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Short delay before printing

        delay(2000)

        // Send data to printing interface

        var receipt: String? = activity.receiptText

        if (receipt != null && receipt.isNotEmpty()) {

            try {

                Logger.info("ZenrorexSequence: BluetoothScanActivity: Printing receipt")

                activity.printerInterface.printFormatted(activity.receiptText!!)

            } catch (e: Exception) {

                Logger.error(e)

                Toast.makeText(activity, activity.getString(R.string.bt_failed), Toast.LENGTH_SHORT).show()

            }
        } else {

            Toast.makeText(activity, activity.getString(R.string.printing_failed), Toast.LENGTH_SHORT).show()

            Logger.debug("ZenrorexSequence: BluetoothScanActivity: Printing receipt failed")

        }
    }
}
