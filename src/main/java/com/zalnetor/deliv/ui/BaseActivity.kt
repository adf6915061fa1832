/*
 * Gives activities a fixed startup: onCreate sets the subclass's layout first, then passes the
 * saved state to the subclass's init.
 */
package com.zalnetor.deliv.ui

import android.app.Activity
import android.os.Bundle

abstract class BaseActivity : Activity() {
    abstract fun getLayoutId(): Int

    abstract fun init(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        init(savedInstanceState)
    }
}
