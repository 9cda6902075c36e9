/*
 * Shows a calendar page for each month of the year 2020 in one of two scripts and keeps the user's
 * script choice in stored preferences. onCreate works out the current month from the device clock,
 * shows that month's image and marks its button red. It then wires the script toggle, the twelve
 * month buttons and the buttons for year choice, tatnaba, rashi, holidays and about. Every handler
 * reads the "script" value again when it fires, so a toggle change affects the next month tap
 * without reloading. onBackPressed needs two BACK presses within two seconds before it closes the
 * app's task.
 */
package quanelor.manipuricalendar

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import java.util.Calendar

class Calendar2 : AppCompatActivity() {
    /**
     * Set by the first BACK press and cleared two seconds later by a delayed callback; while it is
     * true, the next press exits instead of warning.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Order matters here: the default "script" value is written only after the first image has
     * been chosen, and the toggle listener has to be registered before isChecked is changed so
     * that the change reaches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar2)
        // A Calendar for the current moment in the device's default time zone and locale; only its
        // month and day fields are read.
        val c2 = Calendar.getInstance()
        // This one instance is captured by every listener below, so they all read and write the
        // same "script" key through getValueString and save.
        val sharedPreference = SharedPreference(this)
        // The app id comes from a string resource, so changing the ad account means editing
        // resources, not this call.
        MobileAds.initialize(this, getString(R.string.admob_app_id))
        // These two ids are added to the ad request as test devices.
        val deviceId = "B3EEABB8EE11C2BE770B684D95219ECB"
        val deviceId2 = "A3405CDAED8B48A1B7395E1BB54EA138"
        val mAdView = findViewById<AdView>(R.id.adView)
        mAdView.loadAd(AdRequest.Builder().addTestDevice(deviceId).addTestDevice(deviceId2).build())
        // Banner stays hidden until an ad has actually loaded
        mAdView.visibility = View.GONE
        // Only onAdLoaded is overridden, so a failed load leaves the banner GONE and takes no
        // space in the layout.
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                mAdView.visibility = View.VISIBLE
                super.onAdLoaded()
            }
        }
        // Calendar.MONTH is zero-based, so 0 is January and 11 is December, which is how the
        // branches below are numbered; for example a date in March gives 2 and selects mar2020 and
        // btnMar.
        val month2 = c2.get(Calendar.MONTH)
        val day2 = c2.get(Calendar.DAY_OF_MONTH)
        // Shows the day of the month only; on the 5th the text is "Date: 5".
        Toast.makeText(this, "Date: $day2", Toast.LENGTH_LONG).show()
        // Show the current month's page and highlight its button
        val imgview = findViewById<ImageView>(R.id.imageView)
        imgview.setImageResource(R.drawable.dec2020)
        // Exactly one of these twelve branches matches, because Calendar.MONTH is always in 0..11.
        if (month2 == 0) {
            imgview.setImageResource(R.drawable.jan2020)
            findViewById<Button>(R.id.btnJan).setTextColor(Color.RED)
        }
        if (month2 == 1) {
            imgview.setImageResource(R.drawable.feb2020)
            findViewById<Button>(R.id.btnFeb).setTextColor(Color.RED)
        }
        if (month2 == 2) {
            imgview.setImageResource(R.drawable.mar2020)
            findViewById<Button>(R.id.btnMar).setTextColor(Color.RED)
        }
        if (month2 == 3) {
            imgview.setImageResource(R.drawable.apr2020)
            findViewById<Button>(R.id.btnApr).setTextColor(Color.RED)
        }
        if (month2 == 4) {
            imgview.setImageResource(R.drawable.may2020)
            findViewById<Button>(R.id.btnMay).setTextColor(Color.RED)
        }
        if (month2 == 5) {
            imgview.setImageResource(R.drawable.jun2020)
            findViewById<Button>(R.id.btnJun).setTextColor(Color.RED)
        }
        if (month2 == 6) {
            imgview.setImageResource(R.drawable.jul2020)
            findViewById<Button>(R.id.btnJul).setTextColor(Color.RED)
        }
        if (month2 == 7) {
            imgview.setImageResource(R.drawable.aug2020)
            findViewById<Button>(R.id.btnAug).setTextColor(Color.RED)
        }
        if (month2 == 8) {
            imgview.setImageResource(R.drawable.sep2020)
            findViewById<Button>(R.id.btnSep).setTextColor(Color.RED)
        }
        if (month2 == 9) {
            imgview.setImageResource(R.drawable.oct2020)
            findViewById<Button>(R.id.btnOct).setTextColor(Color.RED)
        }
        if (month2 == 10) {
            imgview.setImageResource(R.drawable.nov2020)
            findViewById<Button>(R.id.btnNov).setTextColor(Color.RED)
        }
        if (month2 == 11) {
            imgview.setImageResource(R.drawable.dec2020)
            findViewById<Button>(R.id.btnDec).setTextColor(Color.RED)
        }
        // Runs after the default block, so with "m" stored it replaces the image just set with the
        // m-prefixed drawable for the same month; the button colour is set again to the same red.
        if (sharedPreference.getValueString("script") == "m") {
            if (month2 == 0) {
                imgview.setImageResource(R.drawable.mjan2020)
                findViewById<Button>(R.id.btnJan).setTextColor(Color.RED)
            }
            if (month2 == 1) {
                imgview.setImageResource(R.drawable.mfeb2020)
                findViewById<Button>(R.id.btnFeb).setTextColor(Color.RED)
            }
            if (month2 == 2) {
                imgview.setImageResource(R.drawable.mmar2020)
                findViewById<Button>(R.id.btnMar).setTextColor(Color.RED)
            }
            if (month2 == 3) {
                imgview.setImageResource(R.drawable.mapr2020)
                findViewById<Button>(R.id.btnApr).setTextColor(Color.RED)
            }
            if (month2 == 4) {
                imgview.setImageResource(R.drawable.mmay2020)
                findViewById<Button>(R.id.btnMay).setTextColor(Color.RED)
            }
            if (month2 == 5) {
                imgview.setImageResource(R.drawable.mjun2020)
                findViewById<Button>(R.id.btnJun).setTextColor(Color.RED)
            }
            if (month2 == 6) {
                imgview.setImageResource(R.drawable.mjul2020)
                findViewById<Button>(R.id.btnJul).setTextColor(Color.RED)
            }
            if (month2 == 7) {
                imgview.setImageResource(R.drawable.maug2020)
                findViewById<Button>(R.id.btnAug).setTextColor(Color.RED)
            }
            if (month2 == 8) {
                imgview.setImageResource(R.drawable.msep2020)
                findViewById<Button>(R.id.btnSep).setTextColor(Color.RED)
            }
            if (month2 == 9) {
                imgview.setImageResource(R.drawable.moct2020)
                findViewById<Button>(R.id.btnOct).setTextColor(Color.RED)
            }
            if (month2 == 10) {
                imgview.setImageResource(R.drawable.mnov2020)
                findViewById<Button>(R.id.btnNov).setTextColor(Color.RED)
            }
            if (month2 == 11) {
                imgview.setImageResource(R.drawable.mdec2020)
                findViewById<Button>(R.id.btnDec).setTextColor(Color.RED)
            }
        }

        // Checked selects the Meitei Mayek script, unchecked the Bengali one
        findViewById<ToggleButton>(R.id.toggleButton2).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // Each change is saved at once, so the month handlers pick up the new script on their
            // next tap; the page on screen does not change until a month button is pressed.
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    Toast.makeText(this@Calendar2, "Meitei Mayek", Toast.LENGTH_SHORT).show()
                    findViewById<ToggleButton>(R.id.toggleButton2).setTextColor(Color.RED)
                    // "m" and "b" are the only values this activity writes, and the month, tatnaba
                    // and rashi handlers act only on these two.
                    sharedPreference.save("script", "m")
                } else {
                    Toast.makeText(this@Calendar2, "Bangali", Toast.LENGTH_SHORT).show()
                    findViewById<ToggleButton>(R.id.toggleButton2).setTextColor(Color.BLACK)
                    sharedPreference.save("script", "b")
                }
            }
        })
        // Assigning isChecked triggers the listener above if the state changes, which saves "m"
        // again, shows the toast and turns the toggle text red, so this must come after the
        // listener is set.
        if (sharedPreference.getValueString("script") == "m") {
            findViewById<ToggleButton>(R.id.toggleButton2).isChecked = !findViewById<ToggleButton>(R.id.toggleButton2).isChecked
        }
        // When getValueString returns null, "b" is stored here so that later month taps match a
        // branch; this runs after the first image is chosen, so the first screen on such a run
        // uses the default block's images.
        if (sharedPreference.getValueString("script") == null) {
            sharedPreference.save("script", "b")
        }
        // Every month button follows the same steps: a toast with the month name, all month
        // buttons reset to black, its own button set red, and then the image picked from the
        // stored script.
        findViewById<Button>(R.id.btnJan).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar2, "january", Toast.LENGTH_SHORT).show()
                // Resetting all twelve buttons before colouring the tapped one means that only one
                // month stays red, whichever month was marked at startup.
                txtColor()
                findViewById<Button>(R.id.btnJan).setTextColor(Color.RED)
                if (sharedPreference.getValueString("script") == "") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.mjan2020)
                }
                if (sharedPreference.getValueString("script") == "m") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.mjan2020)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.jan2020)
                }
            }
        })
        // Like January, if the stored script is neither "m" nor "b", the colours change but the
        // image stays as it was.
        findViewById<Button>(R.id.btnFeb).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar2, "February", Toast.LENGTH_SHORT).show()
                txtColor()
                findViewById<Button>(R.id.btnFeb).setTextColor(Color.RED)
                // The script is read again at tap time, not cached, so a toggle change made after
                // onCreate is honoured here.
                if (sharedPreference.getValueString("script") == "m") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.mfeb2020)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.feb2020)
                }
            }
        })
        findViewById<Button>(R.id.btnMar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar2, "March", Toast.LENGTH_SHORT).show()
                txtColor()
                findViewById<Button>(R.id.btnMar).setTextColor(Color.RED)
                if (sharedPreference.getValueString("script") == "m") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.mmar2020)
                }
                // Bengali branch, used when "b" is stored, which includes the default written on
                // first run.
                if (sharedPreference.getValueString("script") == "b") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.mar2020)
                }
            }
        })
        findViewById<Button>(R.id.btnApr).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar2, "April", Toast.LENGTH_SHORT).show()
                txtColor()
                findViewById<Button>(R.id.btnApr).setTextColor(Color.RED)
                if (sharedPreference.getValueString("script") == "m") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.mapr2020)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.apr2020)
                }
            }
        })
        findViewById<Button>(R.id.btnMay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar2, "May", Toast.LENGTH_SHORT).show()
                txtColor()
                findViewById<Button>(R.id.btnMay).setTextColor(Color.RED)
                if (sharedPreference.getValueString("script") == "m") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.mmay2020)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.may2020)
                }
            }
        })
        // Same month pattern, for June; image names follow the month abbreviation plus 2020, with
        // an "m" prefix for the other script.
        findViewById<Button>(R.id.btnJun).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar2, "June", Toast.LENGTH_SHORT).show()
                txtColor()
                findViewById<Button>(R.id.btnJun).setTextColor(Color.RED)
                if (sharedPreference.getValueString("script") == "m") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.mjun2020)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.jun2020)
                }
            }
        })
        findViewById<Button>(R.id.btnJul).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar2, "July", Toast.LENGTH_SHORT).show()
                txtColor()
                findViewById<Button>(R.id.btnJul).setTextColor(Color.RED)
                if (sharedPreference.getValueString("script") == "m") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.mjul2020)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.jul2020)
                }
            }
        })
        findViewById<Button>(R.id.btnAug).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar2, "August", Toast.LENGTH_SHORT).show()
                txtColor()
                findViewById<Button>(R.id.btnAug).setTextColor(Color.RED)
                if (sharedPreference.getValueString("script") == "m") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.maug2020)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.aug2020)
                }
            }
        })
        // September handler; the drawable pair is msep2020 for "m" and sep2020 for "b".
        findViewById<Button>(R.id.btnSep).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar2, "September", Toast.LENGTH_SHORT).show()
                txtColor()
                findViewById<Button>(R.id.btnSep).setTextColor(Color.RED)
                if (sharedPreference.getValueString("script") == "m") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.msep2020)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.sep2020)
                }
            }
        })
        findViewById<Button>(R.id.btnOct).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar2, "October", Toast.LENGTH_SHORT).show()
                txtColor()
                findViewById<Button>(R.id.btnOct).setTextColor(Color.RED)
                if (sharedPreference.getValueString("script") == "m") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.moct2020)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.oct2020)
                }
            }
        })
        findViewById<Button>(R.id.btnNov).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar2, "November", Toast.LENGTH_SHORT).show()
                txtColor()
                findViewById<Button>(R.id.btnNov).setTextColor(Color.RED)
                if (sharedPreference.getValueString("script") == "m") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.mnov2020)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.nov2020)
                }
            }
        })
        // December handler, the last of the twelve; txtColor must stay in step with this list if
        // buttons are added or renamed.
        findViewById<Button>(R.id.btnDec).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar2, "December", Toast.LENGTH_SHORT).show()
                txtColor()
                findViewById<Button>(R.id.btnDec).setTextColor(Color.RED)
                if (sharedPreference.getValueString("script") == "m") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.mdec2020)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.dec2020)
                }
            }
        })

        // Offers a fixed list of years and starts the activity that belongs to the chosen one.
        findViewById<Button>(R.id.btnHome2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The order here is the order shown in the dialog, and each comparison below
                // matches on the text, not the position; picking the third item gives which = 2,
                // yearlist[2] = "2021", and Calendar21 starts.
                val yearlist = arrayOf("2019", "2020", "2021", "2022")
                val builder: AlertDialog.Builder = AlertDialog.Builder(this@Calendar2)
                builder.setTitle("SELECT YEAR")

                // Open the calendar activity for the chosen year
                builder.setItems(yearlist, DialogInterface.OnClickListener { dialog, which ->
                    if (yearlist[which] == "2019") {
                        // Launched from the base context with no flags, so the new activity goes
                        // on top of this one and BACK returns here.
                        val intent = Intent(baseContext, Calendar1::class.java)
                        startActivity(intent)
                    }
                    if (yearlist[which] == "2020") {
                        // Choosing 2020 starts another instance of this same activity on top of
                        // the current one.
                        val intent = Intent(baseContext, Calendar2::class.java)
                        startActivity(intent)
                    }
                    if (yearlist[which] == "2021") {
                        val intent = Intent(baseContext, Calendar21::class.java)
                        startActivity(intent)
                    }
                    if (yearlist[which] == "2022") {
                        val intent = Intent(baseContext, Calendar22::class.java)
                        startActivity(intent)
                    }
                })
                // The dialog closes after a choice because setItems lists close on item click.
                builder.show()
            }
        })
        // Sends the tatnaba text for the current script to the Tatnaba activity, along with the
        // name of the font file to show it in.
        findViewById<Button>(R.id.btnTatnaba2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // With a script other than "m" or "b", neither branch runs and the tap does
                // nothing.
                if (sharedPreference.getValueString("script") == "m") {
                    val mtatnaba = getString(R.string.tatnaba_m)
                    val intent = Intent(this@Calendar2, Tatnaba::class.java)
                    intent.putExtra("tatnaba", mtatnaba)
                    // "fonts" holds only a file name; the receiving activity has to resolve it, so
                    // renaming the font asset means changing both strings here.
                    intent.putExtra("fonts", "BMEI01.TTF")
                    startActivity(intent)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    val tatnaba = getString(R.string.tatnaba)
                    val intent = Intent(this@Calendar2, Tatnaba::class.java)
                    intent.putExtra("tatnaba", tatnaba)
                    intent.putExtra("fonts", "bman03.TTF")
                    startActivity(intent)
                }
            }
        })
        // Same pattern as tatnaba but aimed at OtherActivity, with the keys "data1" for text and
        // "data2" for the font file name.
        findViewById<Button>(R.id.btnRashi2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (sharedPreference.getValueString("script") == "m") {
                    // The rashi strings are tied to 2020 by resource name, unlike the tatnaba
                    // strings, which carry no year.
                    val mrashi = getString(R.string.mrashi2020)
                    val intent = Intent(this@Calendar2, OtherActivity::class.java)
                    intent.putExtra("data1", mrashi)
                    intent.putExtra("data2", "BMEI01.TTF")
                    startActivity(intent)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    val rashi = getString(R.string.rashi2020)
                    val intent = Intent(this@Calendar2, OtherActivity::class.java)
                    intent.putExtra("data1", rashi)
                    intent.putExtra("data2", "bman03.TTF")
                    startActivity(intent)
                }
            }
        })
        // The holiday list is a single string resource shown as the dialog message, and it ignores
        // the stored script.
        findViewById<Button>(R.id.btnHoliday).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val holiday2020 = getString(R.string.holiday2020)
                // The fullscreen device-default theme makes the dialog fill the screen, which
                // gives room for a long list.
                val builder = AlertDialog.Builder(this@Calendar2, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                builder.setTitle("HOLIDAY LIST")
                builder.setMessage(holiday2020)
                builder.show()
            }
        })
        // The about text is shown in the same fullscreen dialog style as the holiday list.
        findViewById<Button>(R.id.btnAbout2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val aboutus = getString(R.string.about)
                val builder = AlertDialog.Builder(this@Calendar2, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                builder.setTitle("ABOUT")
                builder.setMessage(aboutus)
                builder.show()
            }
        })
    }

    // Resets every month button to the default text color
    private fun txtColor() {
        // All twelve month buttons are set to black; the caller then sets one button red, so this
        // must run first.
        findViewById<Button>(R.id.btnJan).setTextColor(Color.BLACK)
        findViewById<Button>(R.id.btnFeb).setTextColor(Color.BLACK)
        findViewById<Button>(R.id.btnMar).setTextColor(Color.BLACK)
        findViewById<Button>(R.id.btnApr).setTextColor(Color.BLACK)
        findViewById<Button>(R.id.btnMay).setTextColor(Color.BLACK)
        findViewById<Button>(R.id.btnJun).setTextColor(Color.BLACK)
        findViewById<Button>(R.id.btnJul).setTextColor(Color.BLACK)
        findViewById<Button>(R.id.btnAug).setTextColor(Color.BLACK)
        findViewById<Button>(R.id.btnSep).setTextColor(Color.BLACK)
        findViewById<Button>(R.id.btnOct).setTextColor(Color.BLACK)
        findViewById<Button>(R.id.btnNov).setTextColor(Color.BLACK)
        findViewById<Button>(R.id.btnDec).setTextColor(Color.BLACK)
    }

    /**
     * The first press only warns and arms the flag; a second press within the window exits.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity, so any earlier year pages opened from the dialog close as well.
            ActivityCompat.finishAffinity(this)
            return
        }
        // The flag is set before the delayed reset is posted, so a press just after this line
        // already counts as the second.
        this.doubleBackToExitPressedOnce = true
        Toast.makeText(this@Calendar2, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
        // A second BACK press only counts within two seconds
        Handler().postDelayed(object : Runnable {
            // Runs on the looper of the thread that built the Handler, here the main thread, 2000
            // ms later; it simply clears the flag, so a later single press warns again.
            override fun run() {
                // Clearing the flag also undoes a press that was never followed up, so three slow
                // presses spread over five seconds only warn each time.
                doubleBackToExitPressedOnce = false
            }
        }, 2000)
    }
}
