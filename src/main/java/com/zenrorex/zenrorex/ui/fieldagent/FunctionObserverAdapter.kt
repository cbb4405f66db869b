/*
 * Wraps a one-argument function as a LiveData Observer and forwards each value to it. Equality and
 * hash come from the wrapped function, so adapters around the same function compare equal.
 */
package com.zenrorex.zenrorex.ui.fieldagent

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter<T : Any>(
    private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate() = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
