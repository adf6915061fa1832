/*
 * Robolectric tests that start the Login activity and check its launch entry, its picker defaults,
 * and how its radio buttons show or hide sections.
 */
package com.zalnetor.deliv.ui

import android.view.View
import android.widget.NumberPicker
import android.widget.RadioButton

import com.zalnetor.deliv.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets a freshly created
     * activity.
     */
    private val login = Robolectric.setupActivity(Login::class.java)

    /**
     * The !! makes a missing view fail the test at once.
     */
    private fun <T : View> view(id: Int) = login.findViewById<T>(id)!!

    private fun shown(id: Int) = view<View>(id).visibility == View.VISIBLE

    private fun checked(id: Int) = view<RadioButton>(id).isChecked

    private fun click(id: Int) = view<View>(id).performClick()

    @Test
    fun opens() {
        val start = login.packageManager.getLaunchIntentForPackage(login.packageName)!!
        assertEquals(Login::class.java.name, start.component!!.className)
        val temp = view<NumberPicker>(R.id.npBodyTempture)
        // Index 0 must hold the placeholder, maxValue the top label, and value the default label.
        assertEquals(listOf("-----", "38.0", "35.9"), listOf(0, temp.maxValue, temp.value).map { temp.displayedValues[it] })
        val hour = view<NumberPicker>(R.id.npDrinkingTime)
        assertEquals(listOf(0, 23, 20), listOf(hour.minValue, hour.maxValue, hour.value))
        // Driver is checked by default, so its section shows, while drinking time starts hidden.
        assertEquals(listOf(true, true, false), listOf(checked(R.id.radDriver), shown(R.id.lloDriver), shown(R.id.lloDrinkingTime)))
    }

    @Test
    fun role() {
        click(R.id.radPromotion)
        // Choosing promotion must both uncheck driver and hide its section.
        assertEquals(listOf(false, false), listOf(shown(R.id.lloDriver), checked(R.id.radDriver)))
        click(R.id.radDriver)
        assertEquals(true, shown(R.id.lloDriver))
    }

    @Test
    fun drinking() {
        click(R.id.radDrinkingTrue)
        assertEquals(true, shown(R.id.lloDrinkingTime))
        click(R.id.radDrinkingFalse)
        // Choosing false must hide the time section and uncheck true.
        assertEquals(listOf(false, false), listOf(shown(R.id.lloDrinkingTime), checked(R.id.radDrinkingTrue)))
    }
}
