/*
 * An activity that shows one calendar image at a time and picks between two image sets by a script
 * code stored under the preference key "script", where "m" selects the images with an m prefix and
 * "b" selects the plain ones. onCreate reads the current month to choose the first image and
 * highlight the matching month button, then wires every control. The toggle only writes the script
 * code. Each month button reads it again on every click, so a change shows up on the next month
 * click. Other buttons open a year picker, text dialogs, or other activities that receive a text
 * resource and a font file name chosen by the same code. Leaving the activity takes two back
 * presses close together.
 */
package quanelor.manipuricalendar

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds

import kotlinx.android.synthetic.main.activity_calendar1.*

import java.util.Calendar

/**
 * A single screen whose state lives in the SharedPreference wrapper and in the text colours of the
 * twelve month buttons, where red marks the month on display.
 */
class Calendar1 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar1)

        // Calendar.MONTH is zero-based, so month runs from 0 for January to 11 for December, and
        // the twelve checks below map it one to one onto buttons and images.
        val c = Calendar.getInstance()
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Shows only the day of the month; on the 15th the toast reads "Date: 15".
        Toast.makeText(this,"Date: $day",Toast.LENGTH_LONG).show()

        // One wrapper instance is created here and captured by every listener below, so all clicks
        // read and write the same "script" entry.
        val sharedPreference = SharedPreference(this)

        // The Mobile Ads SDK is initialised with the app ID from string resources before the
        // banner's request is built and loaded.
        MobileAds.initialize(this,getString(R.string.admob_app_id ))

        // The two test device identifiers make those devices receive test ads, while other devices
        // get normal ads from the same request.
        val adRequest = AdRequest.Builder()
            .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
            .addTestDevice("A3CE4C72464D4731E6449CC27D410B3D")
            .build()
        adView.loadAd(adRequest)

        //AD
        adView.visibility = View.GONE
        // The banner starts hidden so its space stays collapsed. Only a successful load makes it
        // visible, so a failed request leaves it gone.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Make the ads visible to true
                adView.visibility = View.VISIBLE
                super.onAdLoaded()
            }
        }

        // The December image is set first as a fallback. Since month is always in 0..11, exactly
        // one of the twelve blocks below replaces it.
        val imgview = findViewById<ImageView>(R.id.imageView)
        imgview.setImageResource(R.drawable.dec2019)

        //JANUARY
        if (month==0) {
            // Example: with month 0 this sets the plain January image and turns the January button
            // red; the same pattern holds for 1 through 11.
            imgview.setImageResource(R.drawable.jan2019)
            btnJan.setTextColor(Color.RED)
        }
        //FEBRUARY
        if (month==1) {
            imgview.setImageResource(R.drawable.feb2019)
            btnFeb.setTextColor(Color.RED)
        }
        //MARCH
        if (month==2) {
            imgview.setImageResource(R.drawable.mar2019)
            btnMar.setTextColor(Color.RED)
        }
        //APRIL
        if (month==3) {
            imgview.setImageResource(R.drawable.apr2019)
            btnApr.setTextColor(Color.RED)
        }
        //MAY
        if (month==4) {
            imgview.setImageResource(R.drawable.may2019)
            btnMay.setTextColor(Color.RED)
        }
        //JUNE
        if (month==5) {
            imgview.setImageResource(R.drawable.jun2019)
            btnJun.setTextColor(Color.RED)
        }
        //JULY
        if (month==6) {
            imgview.setImageResource(R.drawable.jul2019)
            btnJul.setTextColor(Color.RED)
        }
        //AUGUST
        if (month==7) {
            imgview.setImageResource(R.drawable.aug2019)
            btnAug.setTextColor(Color.RED)
        }
        //SEPTEMBER
        if (month==8) {
            imgview.setImageResource(R.drawable.sep2019)
            btnSep.setTextColor(Color.RED)
        }
        //OCTOBER
        if (month==9) {
            imgview.setImageResource(R.drawable.oct2019)
            btnOct.setTextColor(Color.RED)
        }
        //NOVEMBER
        if (month==10) {
            imgview.setImageResource(R.drawable.nov2019)
            btnNov.setTextColor(Color.RED)
        }
        //DECEMBER
        if (month==11) {
            imgview.setImageResource(R.drawable.dec2019)
            btnDec.setTextColor(Color.RED)
        }



        //-------------------------MEITEI MAYEK----------------------//
        if (sharedPreference.getValueString("script")=="m") {
            //JANUARY
            if (month==0) {
                imgview.setImageResource(R.drawable.mjan2019)
                btnJan.setTextColor(Color.RED)
            }
            //FEBRUARY
            if (month==1) {
                imgview.setImageResource(R.drawable.mfeb2019)
                btnFeb.setTextColor(Color.RED)
            }
            //MARCH
            if (month==2) {
                imgview.setImageResource(R.drawable.mmar2019)
                btnMar.setTextColor(Color.RED)
            }
            //APRIL
            if (month==3) {
                imgview.setImageResource(R.drawable.mapr2019)
                btnApr.setTextColor(Color.RED)
            }
            //MAY
            if (month==4) {
                imgview.setImageResource(R.drawable.mmay2019)
                btnMay.setTextColor(Color.RED)
            }
            //JUNE
            if (month==5) {
                imgview.setImageResource(R.drawable.mjun2019)
                btnJun.setTextColor(Color.RED)
            }
            //JULY
            if (month==6) {
                imgview.setImageResource(R.drawable.mjul2019)
                btnJul.setTextColor(Color.RED)
            }
            //AUGUST
            if (month==7) {
                imgview.setImageResource(R.drawable.maug2019)
                btnAug.setTextColor(Color.RED)
            }
            //SEPTEMBER
            if (month==8) {
                imgview.setImageResource(R.drawable.msep2019)
                btnSep.setTextColor(Color.RED)
            }
            //OCTOBER
            if (month==9) {
                imgview.setImageResource(R.drawable.moct2019)
                btnOct.setTextColor(Color.RED)
            }
            //NOVEMBER
            if (month==10) {
                imgview.setImageResource(R.drawable.mnov2019)
                btnNov.setTextColor(Color.RED)
            }
            //DECEMBER
            if (month==11) {
                imgview.setImageResource(R.drawable.mdec2019)
                btnDec.setTextColor(Color.RED)
            }
        }

        //toggle button
        toggleButton2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                Toast.makeText(this@Calendar1, "Meitei Mayek", Toast.LENGTH_SHORT).show()
                toggleButton2.setTextColor(Color.RED)

                sharedPreference.save("script","m")
            } else {
                Toast.makeText(this@Calendar1, "Bangali", Toast.LENGTH_SHORT).show()
                toggleButton2.setTextColor(Color.BLACK)

                sharedPreference.save("script","b")
            }
        }

        // The listener is already attached, so flipping the checked state here also runs it: it
        // shows the "Meitei Mayek" toast, turns the toggle red and saves "m" again. This brings
        // the toggle in line with the stored script at startup, and it runs in the listener's
        // checked branch only if the toggle starts unchecked.
        if(sharedPreference.getValueString("script")=="m") {
            toggleButton2.isChecked = !toggleButton2.isChecked
        }

        // This stores "b" on first run, after the startup image has already been chosen from the
        // plain set. Later month clicks then match the "b" branch instead of matching neither
        // check and leaving the image unchanged.
        if(sharedPreference.getValueString("script")==null) {
            sharedPreference.save("script","b")
        }


        // Every month button follows the same steps: show a toast, reset all twelve buttons to
        // black with txtColor, mark its own button red, then load the image for its month from the
        // set named by the script code read at click time.
        btnJan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar1,"january",Toast.LENGTH_SHORT).show()
                txtColor()
                btnJan.setTextColor(Color.RED)

                if(sharedPreference.getValueString("script")=="")
                    imageView.setImageResource(R.drawable.mjan2019)
                if(sharedPreference.getValueString("script")=="m")
                    imageView.setImageResource(R.drawable.mjan2019)
                if(sharedPreference.getValueString("script")=="b")
                    imageView.setImageResource(R.drawable.jan2019)
            }
        })

        btnFeb.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar1,"February",Toast.LENGTH_SHORT).show()
                txtColor()
                btnFeb.setTextColor(Color.RED)
                if(sharedPreference.getValueString("script")=="m")
                    imageView.setImageResource(R.drawable.mfeb2019)
                if(sharedPreference.getValueString("script")=="b")
                    imageView.setImageResource(R.drawable.feb2019)
            }
        })

        btnMar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar1,"March",Toast.LENGTH_SHORT).show()
                txtColor()
                btnMar.setTextColor(Color.RED)
                if(sharedPreference.getValueString("script")=="m")
                    imageView.setImageResource(R.drawable.mmar2019)
                if(sharedPreference.getValueString("script")=="b")
                    imageView.setImageResource(R.drawable.mar2019)
            }
        })

        btnApr.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar1,"April",Toast.LENGTH_SHORT).show()
                txtColor()
                btnApr.setTextColor(Color.RED)
                if(sharedPreference.getValueString("script")=="m")
                    imageView.setImageResource(R.drawable.mapr2019)
                if(sharedPreference.getValueString("script")=="b")
                    imageView.setImageResource(R.drawable.apr2019)
            }
        })

        btnMay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar1,"May",Toast.LENGTH_SHORT).show()
                txtColor()
                btnMay.setTextColor(Color.RED)
                if(sharedPreference.getValueString("script")=="m")
                    imageView.setImageResource(R.drawable.mmay2019)
                if(sharedPreference.getValueString("script")=="b")
                    imageView.setImageResource(R.drawable.may2019)
            }
        })

        btnJun.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar1,"June",Toast.LENGTH_SHORT).show()
                txtColor()
                btnJun.setTextColor(Color.RED)
                if(sharedPreference.getValueString("script")=="m")
                    imageView.setImageResource(R.drawable.mjun2019)
                if(sharedPreference.getValueString("script")=="b")
                    imageView.setImageResource(R.drawable.jun2019)
            }
        })

        btnJul.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar1,"July",Toast.LENGTH_SHORT).show()
                txtColor()
                btnJul.setTextColor(Color.RED)
                if(sharedPreference.getValueString("script")=="m")
                    imageView.setImageResource(R.drawable.mjul2019)
                if(sharedPreference.getValueString("script")=="b")
                    imageView.setImageResource(R.drawable.jul2019)
            }
        })

        btnAug.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar1,"August",Toast.LENGTH_SHORT).show()
                txtColor()
                btnAug.setTextColor(Color.RED)
                if(sharedPreference.getValueString("script")=="m")
                    imageView.setImageResource(R.drawable.maug2019)
                if(sharedPreference.getValueString("script")=="b")
                    imageView.setImageResource(R.drawable.aug2019)
            }
        })

        btnSep.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar1,"September",Toast.LENGTH_SHORT).show()
                txtColor()
                btnSep.setTextColor(Color.RED)
                if(sharedPreference.getValueString("script")=="m")
                    imageView.setImageResource(R.drawable.msep2019)
                if(sharedPreference.getValueString("script")=="b")
                    imageView.setImageResource(R.drawable.sep2019)
            }
        })

        btnOct.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar1,"October",Toast.LENGTH_SHORT).show()
                txtColor()
                btnOct.setTextColor(Color.RED)
                if(sharedPreference.getValueString("script")=="m")
                    imageView.setImageResource(R.drawable.moct2019)
                if(sharedPreference.getValueString("script")=="b")
                    imageView.setImageResource(R.drawable.oct2019)
            }
        })

        btnNov.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar1,"November",Toast.LENGTH_SHORT).show()
                txtColor()
                btnNov.setTextColor(Color.RED)
                if(sharedPreference.getValueString("script")=="m")
                    imageView.setImageResource(R.drawable.mnov2019)
                if(sharedPreference.getValueString("script")=="b")
                    imageView.setImageResource(R.drawable.nov2019)
            }
        })

        btnDec.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(this@Calendar1,"December",Toast.LENGTH_SHORT).show()
                txtColor()
                btnDec.setTextColor(Color.RED)
                if(sharedPreference.getValueString("script")=="m")
                    imageView.setImageResource(R.drawable.mdec2019)
                if(sharedPreference.getValueString("script")=="b")
                    imageView.setImageResource(R.drawable.dec2019)
            }
        })



        // The year picker maps the tapped index `which` back to its label and starts the activity
        // for that year. The first entry starts Calendar1 again, which puts a new instance of this
        // screen on top of the current one.
        btnHome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val yearlist = arrayOf("2019", "2020", "2021", "2022")

                AlertDialog.Builder(this@Calendar1)
                    .setTitle("SELECT YEAR")
                    .setItems(yearlist) { dialog, which ->
                        Toast.makeText(applicationContext, yearlist[which]+" is clicked", Toast.LENGTH_SHORT).show()
                        //2019
                        if(yearlist[which] == "2019") {
                            val intent = Intent(baseContext, Calendar1::class.java)
                            startActivity(intent)
                        }
                        //2020
                        if(yearlist[which] == "2020") {
                            val intent = Intent(baseContext, Calendar2::class.java)
                            startActivity(intent)
                        }
                        //2021
                        if(yearlist[which] == "2021") {
                            val intent = Intent(baseContext, Calendar21::class.java)
                            startActivity(intent)
                        }
                        //2022
                        if(yearlist[which] == "2022") {
                            val intent = Intent(baseContext, Calendar22::class.java)
                            startActivity(intent)
                        }
                    }
                    .show()
            }
        })



        // The about text comes from a string resource and is shown in a dialog with a full-screen
        // light device theme, with no buttons; it closes through back or an outside tap as the
        // platform allows.
        btnAbout1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val aboutus = getString(R.string.about)

                AlertDialog.Builder(this@Calendar1,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                    .setTitle("ABOUT")
                    .setMessage(aboutus)
                    .show()
            }
        })

        // The Tatnaba screen gets the text under the extra "tatnaba" and a font file name under
        // "fonts", both chosen by the script code. If the code is neither "m" nor "b", no activity
        // starts.
        btnTatnaba.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                if(sharedPreference.getValueString("script")=="m") {
                    val mtatnaba = getString(R.string.tatnaba_m)
                    val intent = Intent(this@Calendar1, Tatnaba::class.java)
                    intent.putExtra("tatnaba", mtatnaba)
                    // The font is passed only as a file name string; the receiving activity must
                    // be able to find a file with exactly this name.
                    intent.putExtra("fonts", "BMEI01.TTF")
                    startActivity(intent)

                }
                if(sharedPreference.getValueString("script")=="b") {
                    val tatnaba = getString(R.string.tatnaba)
                    val intent = Intent(this@Calendar1, Tatnaba::class.java)
                    intent.putExtra("tatnaba", tatnaba)
                    intent.putExtra("fonts", "bman03.TTF")
                    startActivity(intent)
                }
            }
        })

        // Works like the Tatnaba button but targets OtherActivity with the extra keys "data1" for
        // the text and "data2" for the font file name, so the receiver must read those keys.
        btnRashi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                if(sharedPreference.getValueString("script")=="m") {
                    val mrashi = getString(R.string.mrashi2019)
                    val intent = Intent(this@Calendar1, OtherActivity::class.java)
                    intent.putExtra("data1", mrashi)
                    intent.putExtra("data2", "BMEI01.TTF")
                    startActivity(intent)

                }
                if(sharedPreference.getValueString("script")=="b") {
                    val rashi = getString(R.string.rashi2019)
                    val intent = Intent(this@Calendar1, OtherActivity::class.java)
                    intent.putExtra("data1", rashi)
                    intent.putExtra("data2", "bman03.TTF")
                    startActivity(intent)
                }
            }
        })

        // The holiday list is a single string resource shown in the same full-screen dialog style
        // as the about text.
        btnHoliday.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val holiday = getString(R.string.holiday)

                AlertDialog.Builder(this@Calendar1,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                    .setTitle("HOLIDAY LIST")
                    .setMessage(holiday)
                    .show()
            }
        })

    }

    /**
     * Resets every month button to black. Each click handler calls it before reddening its own
     * button, so at most one month button stays red after a click.
     */
    private fun txtColor() {btnJan.setTextColor(Color.BLACK)
        btnFeb.setTextColor(Color.BLACK)
        btnMar.setTextColor(Color.BLACK)
        btnApr.setTextColor(Color.BLACK)
        btnMay.setTextColor(Color.BLACK)
        btnJun.setTextColor(Color.BLACK)
        btnJul.setTextColor(Color.BLACK)
        btnAug.setTextColor(Color.BLACK)
        btnSep.setTextColor(Color.BLACK)
        btnOct.setTextColor(Color.BLACK)
        btnNov.setTextColor(Color.BLACK)
        btnDec.setTextColor(Color.BLACK)
    }

    //This part prevents the activity from instantly getting destroyed when hit backbutton
    private var doubleBackToExitPressedOnce = false
    /**
     * The first press only arms the flag and shows a hint, and a second press before the flag
     * clears closes the app. Example: presses at 0 ms and 1500 ms exit, while presses at 0 ms and
     * 2500 ms just show the hint again.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // finishAffinity finishes this activity together with the activities below it in the
            // task that share its affinity, so year screens stacked by the picker close as well.
            ActivityCompat.finishAffinity(this)
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()

        // The Handler binds to the calling thread's looper, here the main thread, and after 2000
        // ms the runnable clears the flag so a later press starts a new two-press window.
        Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
    }

}
