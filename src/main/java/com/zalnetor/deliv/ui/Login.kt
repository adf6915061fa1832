/*
 * Sets up a form screen from the layout returned by getLayoutId, where radio buttons show or hide
 * sections and two number pickers get preset values. init fills the pickers, checks the driver
 * option, registers this activity as click listener on four radio buttons and hides the
 * drinking-time section. onClick then sets visibility by which radio was clicked and whether it is
 * now checked.
 */
package com.zalnetor.deliv.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioButton

import com.zalnetor.deliv.R

class Login : BaseActivity(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.login
    }

    /**
     * Dispatches on the clicked view's id; each branch looks its views up again by id instead of
     * keeping references from init.
     */
    override fun onClick(view: View) {

        when(view.id){

            R.id.radDriver -> {

                val radDriver = findViewById<View>(R.id.radDriver) as RadioButton
                val lloDriver = findViewById<View>(R.id.lloDriver) as LinearLayout

                if(radDriver.isChecked) {
                    lloDriver.visibility = View.VISIBLE
                } else {
                    lloDriver.visibility = View.GONE
                }
            }
            // Inverse of the driver branch: a checked promotion radio hides the driver section.
            R.id.radPromotion -> {

                val radPromotion = findViewById<View>(R.id.radPromotion) as RadioButton
                val lloDriver = findViewById<View>(R.id.lloDriver) as LinearLayout

                if(radPromotion.isChecked) {
                    lloDriver.visibility = View.GONE
                } else {
                    lloDriver.visibility = View.VISIBLE
                }
            }
            R.id.radDrinkingTrue -> {

                val radDrinking = findViewById<View>(R.id.radDrinkingTrue) as RadioButton
                val lloTime = findViewById<View>(R.id.lloDrinkingTime) as LinearLayout

                if(radDrinking.isChecked) {
                    lloTime.visibility = View.VISIBLE
                } else {
                    lloTime.visibility = View.GONE
                }
            }
            // Mirrors the true branch, so a checked false radio hides the time section.
            R.id.radDrinkingFalse -> {

                val radDrinking = findViewById<View>(R.id.radDrinkingFalse) as RadioButton
                val lloTime = findViewById<View>(R.id.lloDrinkingTime) as LinearLayout

                if(radDrinking.isChecked) {
                    lloTime.visibility = View.GONE
                } else {
                    lloTime.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        val npBodyTemp = findViewById<View>(R.id.npBodyTempture) as NumberPicker
        // Index 0 is the placeholder "-----", and indices 1 to 31 map to 35.0 to 38.0 in 0.1
        // steps, 32 entries, so maxValue becomes 31.
        val npNums = arrayOf("-----", "35.0", "35.1", "35.2", "35.3", "35.4", "35.5", "35.6", "35.7", "35.8", "35.9"
                            , "36.0", "36.1", "36.2", "36.3", "36.4", "36.5", "36.6", "36.7", "36.8", "36.9"
                            , "37.0", "37.1", "37.2", "37.3", "37.4", "37.5", "37.6", "37.7", "37.8", "37.9", "38.0"
        )
        npBodyTemp.displayedValues = npNums
        npBodyTemp.minValue = 0
        npBodyTemp.maxValue = npNums.size-1
        // Index 10 preselects "35.9".
        npBodyTemp.value = 10
        // Blocks focus on the picker's inner text field, so values can only be scrolled, not
        // typed.
        npBodyTemp.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        val npEtc = findViewById<View>(R.id.npDrinkingTime) as NumberPicker
        npEtc.minValue = 0
        npEtc.maxValue = 23
        npEtc.value = 20

        val radDriver = findViewById<View>(R.id.radDriver) as RadioButton
        val radPromotion = findViewById<View>(R.id.radPromotion) as RadioButton

        // Checking in code does not fire onClick, and listeners are set afterwards, so the driver
        // section keeps its layout visibility.
        radDriver.isChecked = true
        radDriver.setOnClickListener(this)
        radPromotion.setOnClickListener(this)

        // The drinking-time section starts hidden and appears once the true radio is clicked.
        val radDrinkingTrue = findViewById<View>(R.id.radDrinkingTrue) as RadioButton
        val radDrinkingFalse = findViewById<View>(R.id.radDrinkingFalse) as RadioButton

        radDrinkingTrue.setOnClickListener(this)
        radDrinkingFalse.setOnClickListener(this)

        (findViewById<View>(R.id.lloDrinkingTime) as LinearLayout).visibility = View.GONE
    }
}
