/*
 * Shows a 2022 calendar screen: on launch it picks the current month's image and event text,
 * highlights that month's button, and lets the user change month, switch between Meitei Mayek and
 * Bangali images, and open other screens. One stored preference under the key "script", holding
 * "m" or "b", drives the launch-time image choice, every month button, and the tatnaba and
 * rashiphal buttons. Only the toggle and the first-run default write that preference. Month
 * buttons clear all highlights through txtColor and txtStyle before marking themselves, so exactly
 * one month looks selected after a click. Two back presses within two seconds close the app's
 * task.
 */
package quanelor.manipuricalendar

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds

import kotlinx.android.synthetic.main.activity_calendar22.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * All UI wiring lives in onCreate. Views such as btnJan and adView come from the synthetic layout
 * import, while a few others are looked up with findViewById.
 */
class Calendar22 : AppCompatActivity() {

    /**
     * The first back press sets this flag and a delayed task clears it two seconds later. While it
     * is true, the next back press exits.
     */
    private var doubleBackToExitPressedOnce = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        // It is set before the content view is attached.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // This must run before any findViewById call or synthetic view access below, because those
        // views only exist once the layout is inflated.
        setContentView(R.layout.activity_calendar22)

        //----------date start----------
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so January is 0 and December is 11, matching the month
        // checks below. For example, in March it is 2, which selects mar2022, btnMar and
        // mar_event.
        val month = calendar.get(Calendar.MONTH)
        // Calendar.DATE is the day of the month, 1 to 31, and is used only in the toast below.
        val day = calendar.get(Calendar.DATE)

        val context: Context = this
        // The toast shows only the day number, with no month or year.
        Toast.makeText(context, "Date: $day", Toast.LENGTH_SHORT).show()

        // No locale is passed, so weekday and month names come from the device's default locale.
        // The quoted prefix is printed literally, followed by the short weekday, a two-digit day,
        // the full month name and a four-digit year.
        val simpleDateFormat = SimpleDateFormat("'Today: 'EEE, dd MMMM yyyy")
        val date = simpleDateFormat.format(Date())
        val tvDate = findViewById<TextView>(R.id.textView_date)
        tvDate.text = date
        //----------date end----------

        //---------string saving start---------
        val sharedPreference = SharedPreference(context)
        //---------string saving end---------

        MobileAds.initialize(context, getString(R.string.admob_app_id))
        val adRequest: AdRequest = AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_TEST_DEVICE_ID_2")
                .build()

        // The load runs in the background, and its success is reported to the listener attached
        // just below.
        adView.loadAd(adRequest)


        // The banner stays hidden until a load succeeds, so no empty space shows when no ad
        // arrives. Only onAdLoaded is overridden, so a failed load leaves it hidden.
        adView.visibility = View.GONE // hiding ad view at start
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adView.visibility = View.VISIBLE // when ad loads
                super.onAdLoaded()
            }
        }


        //----------imageview start----------
        var imageview = findViewById<ImageView>(R.id.imageView)
        // This default image is always replaced, because the twelve checks below cover every
        // possible MONTH value.
        imageview.setImageResource(R.drawable.jan2022)


        // The first pass always shows the Bangali image and sets the event text, whatever script
        // is stored. For month 0 it keeps jan2022, colors btnJan red (not bold, unlike a click)
        // and loads jan_event.
        if (month == 0) {
            imageview.setImageResource(R.drawable.jan2022)
            btnJan.setTextColor(Color.RED)

            val str_instructions = getString(R.string.jan_event)
            val tv_instructions = findViewById<TextView>(R.id.textView_event)
            tv_instructions.text = str_instructions

        }
        if (month == 1) {
            imageview.setImageResource(R.drawable.feb2022)
            btnFeb.setTextColor(Color.RED)

            val str_instructions = getString(R.string.feb_event)
            val tv_instructions = findViewById<TextView>(R.id.textView_event)
            tv_instructions.text = str_instructions
        }
        if (month == 2) {
            imageview.setImageResource(R.drawable.mar2022)
            btnMar.setTextColor(Color.RED)

            val str_instructions = getString(R.string.mar_event)
            val tv_instructions = findViewById<TextView>(R.id.textView_event)
            tv_instructions.text = str_instructions
        }
        if (month == 3) {
            imageview.setImageResource(R.drawable.apr2022)
            btnApr.setTextColor(Color.RED)

            val str_instructions = getString(R.string.apr_event)
            val tv_instructions = findViewById<TextView>(R.id.textView_event)
            tv_instructions.text = str_instructions
        }
        if (month == 4) {
            imageview.setImageResource(R.drawable.may2022)
            btnMay.setTextColor(Color.RED)

            val str_instructions = getString(R.string.may_event)
            val tv_instructions = findViewById<TextView>(R.id.textView_event)
            tv_instructions.text = str_instructions
        }
        if (month == 5) {
            imageview.setImageResource(R.drawable.jun2022)
            btnJun.setTextColor(Color.RED)

            val str_instructions = getString(R.string.jun_event)
            val tv_instructions = findViewById<TextView>(R.id.textView_event)
            tv_instructions.text = str_instructions
        }
        if (month == 6) {
            imageview.setImageResource(R.drawable.jul2022)
            btnJul.setTextColor(Color.RED)

            val str_instructions = getString(R.string.jul_event)
            val tv_instructions = findViewById<TextView>(R.id.textView_event)
            tv_instructions.text = str_instructions
        }
        if (month == 7) {
            imageview.setImageResource(R.drawable.aug2022)
            btnAug.setTextColor(Color.RED)

            val str_instructions = getString(R.string.aug_event)
            val tv_instructions = findViewById<TextView>(R.id.textView_event)
            tv_instructions.text = str_instructions
        }
        if (month == 8) {
            imageview.setImageResource(R.drawable.sep2022)
            btnSep.setTextColor(Color.RED)

            val str_instructions = getString(R.string.sep_event)
            val tv_instructions = findViewById<TextView>(R.id.textView_event)
            tv_instructions.text = str_instructions
        }
        if (month == 9) {
            imageview.setImageResource(R.drawable.oct2022)
            btnOct.setTextColor(Color.RED)

            val str_instructions = getString(R.string.oct_event)
            val tv_instructions = findViewById<TextView>(R.id.textView_event)
            tv_instructions.text = str_instructions
        }
        if (month == 10) {
            imageview.setImageResource(R.drawable.nov2022)
            btnNov.setTextColor(Color.RED)

            val str_instructions = getString(R.string.nov_event)
            val tv_instructions = findViewById<TextView>(R.id.textView_event)
            tv_instructions.text = str_instructions
        }
        // Month 11 is December, so with the checks above exactly one branch matches on each
        // launch.
        if (month == 11) {
            imageview.setImageResource(R.drawable.dec2022)
            btnDec.setTextColor(Color.RED)

            val str_instructions = getString(R.string.dec_event)
            val tv_instructions = findViewById<TextView>(R.id.textView_event)
            tv_instructions.text = str_instructions
        }
        //----------imageview end----------

        //----------meitei mayek calendar start----------
        if (sharedPreference.getValueString("script") == "m") {
            // This second pass runs only when the stored script is "m". It swaps the image chosen
            // above for the Meitei Mayek version and re-marks the same button, while the event
            // text from the first pass stays.
            if (month == 0) {
                imageview.setImageResource(R.drawable.mjan2022)
                btnJan.setTextColor(Color.RED)
            }
            if (month == 1) {
                imageview.setImageResource(R.drawable.mfeb2022)
                btnFeb.setTextColor(Color.RED)
            }
            if (month == 2) {
                imageview.setImageResource(R.drawable.mmar2022)
                btnMar.setTextColor(Color.RED)
            }
            if (month == 3) {
                imageview.setImageResource(R.drawable.mapr2022)
                btnApr.setTextColor(Color.RED)
            }
            if (month == 4) {
                imageview.setImageResource(R.drawable.mmay2022)
                btnMay.setTextColor(Color.RED)
            }
            if (month == 5) {
                imageview.setImageResource(R.drawable.mjun2022)
                btnJun.setTextColor(Color.RED)
            }
            if (month == 6) {
                imageview.setImageResource(R.drawable.mjul2022)
                btnJul.setTextColor(Color.RED)
            }
            if (month == 7) {
                imageview.setImageResource(R.drawable.maug2022)
                btnAug.setTextColor(Color.RED)
            }
            if (month == 8) {
                imageview.setImageResource(R.drawable.msep2022)
                btnSep.setTextColor(Color.RED)
            }
            if (month == 9) {
                imageview.setImageResource(R.drawable.moct2022)
                btnOct.setTextColor(Color.RED)
            }
            if (month == 10) {
                imageview.setImageResource(R.drawable.mnov2022)
                btnNov.setTextColor(Color.RED)
            }
            if (month == 11) {
                imageview.setImageResource(R.drawable.mdec2022)
                btnDec.setTextColor(Color.RED)
            }

        }
        //----------meitei mayek calendar end----------

        //----------toggle button start----------
        val toggleButton2 = findViewById<ToggleButton>(R.id.toggleButton2)
        // The listener is attached before the stored state is applied below, so the programmatic
        // change there also runs it. Checked means Meitei Mayek ("m", red text) and unchecked
        // means Bangali ("b", black text). The choice is saved but the current image is not
        // redrawn here, so it shows on the next month click or the next onCreate.
        toggleButton2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                Toast.makeText(this, "Meitei Mayek", Toast.LENGTH_SHORT).show()
                findViewById<ToggleButton>(R.id.toggleButton2).setTextColor(Color.RED)
                sharedPreference.save("script", "m")
            } else {
                Toast.makeText(this, "Bangali", Toast.LENGTH_SHORT).show()
                findViewById<ToggleButton>(R.id.toggleButton2).setTextColor(Color.BLACK)
                sharedPreference.save("script", "b")
            }
        }


        // For a saved "m" this inverts the toggle's current state, and the listener above then
        // fires, showing its toast and saving a value again. The result depends on the toggle's
        // starting checked state from the layout.
        if (sharedPreference.getValueString("script") == "m") {
            findViewById<ToggleButton>(R.id.toggleButton2).isChecked = !findViewById<ToggleButton>(
                R.id.toggleButton2
            ).isChecked
        }

        // On first run, with no stored value, "b" is saved. This happens after the image passes,
        // which already showed Bangali images through the unconditional first pass.
        if (sharedPreference.getValueString("script") == null) {
            sharedPreference.save("script", "b")
        }
        //----------toggle button end----------


        //----------months buttons start----------
        btnJan.setOnClickListener(object : View.OnClickListener {
            // Each month listener follows the same order: reset every button's color and weight,
            // highlight this one, set its event text, then pick the image from the stored script.
            override fun onClick(v: View) {

                txtColor()
                txtStyle()

                btnJan.setTextColor(Color.RED)
                btnJan.setTypeface(Typeface.DEFAULT_BOLD)

                var str_instructions = getString(R.string.jan_event)
                var tv_instructions = findViewById<TextView>(R.id.textView_event)
                tv_instructions.text = str_instructions

                //meitei mayek calendar
                if (sharedPreference.getValueString("script") == "") {
                    // In this handler an empty stored value also selects the Meitei Mayek image.
                    // The other months check only "m" and "b".
                    imageview.setImageResource(R.drawable.mjan2022)
                }
                if (sharedPreference.getValueString("script") == "m") {
                    imageview.setImageResource(R.drawable.mjan2022)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    imageview.setImageResource(R.drawable.jan2022)
                }
            }
        })

        btnFeb.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                txtColor()
                txtStyle()

                // February through December mirror the January listener, apart from January's
                // extra empty-value check.
                btnFeb.setTextColor(Color.RED)
                btnFeb.setTypeface(Typeface.DEFAULT_BOLD)

                var str_instructions = getString(R.string.feb_event)
                var tv_instructions = findViewById<TextView>(R.id.textView_event)
                tv_instructions.text = str_instructions

                //meitei mayek calendar
                if (sharedPreference.getValueString("script") == "m") {
                    // A stored value other than "m" or "b" matches neither check. The previous
                    // image then stays, while the highlight and event text still change.
                    imageview.setImageResource(R.drawable.mfeb2022)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    imageview.setImageResource(R.drawable.feb2022)
                }
            }
        })

        btnMar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                txtColor()
                txtStyle()

                btnMar.setTextColor(Color.RED)
                btnMar.setTypeface(Typeface.DEFAULT_BOLD)

                var str_instructions = getString(R.string.mar_event)
                var tv_instructions = findViewById<TextView>(R.id.textView_event)
                tv_instructions.text = str_instructions

                //meitei mayek calendar
                if (sharedPreference.getValueString("script") == "m") {
                    imageview.setImageResource(R.drawable.mmar2022)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    imageview.setImageResource(R.drawable.mar2022)
                }
            }
        })

        btnApr.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                txtColor()
                txtStyle()

                btnApr.setTextColor(Color.RED)
                btnApr.setTypeface(Typeface.DEFAULT_BOLD)

                var str_instructions = getString(R.string.apr_event)
                var tv_instructions = findViewById<TextView>(R.id.textView_event)
                tv_instructions.text = str_instructions

                //meitei mayek calendar
                if (sharedPreference.getValueString("script") == "m") {
                    imageview.setImageResource(R.drawable.mapr2022)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    imageview.setImageResource(R.drawable.apr2022)
                }
            }
        })

        btnMay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                txtColor()
                txtStyle()

                btnMay.setTextColor(Color.RED)
                btnMay.setTypeface(Typeface.DEFAULT_BOLD)

                var str_instructions = getString(R.string.may_event)
                var tv_instructions = findViewById<TextView>(R.id.textView_event)
                tv_instructions.text = str_instructions

                //meitei mayek calendar
                if (sharedPreference.getValueString("script") == "m") {
                    imageview.setImageResource(R.drawable.mmay2022)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    imageview.setImageResource(R.drawable.may2022)
                }
            }
        })

        btnJun.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                txtColor()
                txtStyle()

                btnJun.setTextColor(Color.RED)
                btnJun.setTypeface(Typeface.DEFAULT_BOLD)

                var str_instructions = getString(R.string.jun_event)
                var tv_instructions = findViewById<TextView>(R.id.textView_event)
                tv_instructions.text = str_instructions

                //meitei mayek calendar
                if (sharedPreference.getValueString("script") == "m") {
                    imageview.setImageResource(R.drawable.mjun2022)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    imageview.setImageResource(R.drawable.jun2022)
                }
            }
        })

        btnJul.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                txtColor()
                txtStyle()

                btnJul.setTextColor(Color.RED)
                btnJul.setTypeface(Typeface.DEFAULT_BOLD)

                var str_instructions = getString(R.string.jul_event)
                var tv_instructions = findViewById<TextView>(R.id.textView_event)
                tv_instructions.text = str_instructions

                //meitei mayek calendar
                if (sharedPreference.getValueString("script") == "m") {
                    imageview.setImageResource(R.drawable.mjul2022)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    imageview.setImageResource(R.drawable.jul2022)
                }
            }
        })

        btnAug.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                txtColor()
                txtStyle()

                btnAug.setTextColor(Color.RED)
                btnAug.setTypeface(Typeface.DEFAULT_BOLD)

                var str_instructions = getString(R.string.aug_event)
                var tv_instructions = findViewById<TextView>(R.id.textView_event)
                tv_instructions.text = str_instructions

                //meitei mayek calendar
                if (sharedPreference.getValueString("script") == "m") {
                    imageview.setImageResource(R.drawable.maug2022)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    imageview.setImageResource(R.drawable.aug2022)
                }
            }
        })

        btnSep.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                txtColor()
                txtStyle()

                btnSep.setTextColor(Color.RED)
                btnSep.setTypeface(Typeface.DEFAULT_BOLD)

                var str_instructions = getString(R.string.sep_event)
                var tv_instructions = findViewById<TextView>(R.id.textView_event)
                tv_instructions.text = str_instructions

                //meitei mayek calendar
                if (sharedPreference.getValueString("script") == "m") {
                    imageview.setImageResource(R.drawable.msep2022)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    imageview.setImageResource(R.drawable.sep2022)
                }
            }
        })

        btnOct.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                txtColor()
                txtStyle()

                btnOct.setTextColor(Color.RED)
                btnOct.setTypeface(Typeface.DEFAULT_BOLD)

                var str_instructions = getString(R.string.oct_event)
                var tv_instructions = findViewById<TextView>(R.id.textView_event)
                tv_instructions.text = str_instructions

                //meitei mayek calendar
                if (sharedPreference.getValueString("script") == "m") {
                    imageview.setImageResource(R.drawable.moct2022)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    imageview.setImageResource(R.drawable.oct2022)
                }
            }
        })

        btnNov.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                txtColor()
                txtStyle()

                btnNov.setTextColor(Color.RED)
                btnNov.setTypeface(Typeface.DEFAULT_BOLD)

                var str_instructions = getString(R.string.nov_event)
                var tv_instructions = findViewById<TextView>(R.id.textView_event)
                tv_instructions.text = str_instructions

                //meitei mayek calendar
                if (sharedPreference.getValueString("script") == "m") {
                    imageview.setImageResource(R.drawable.mnov2022)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    imageview.setImageResource(R.drawable.nov2022)
                }
            }
        })

        btnDec.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                txtColor()
                txtStyle()

                btnDec.setTextColor(Color.RED)
                btnDec.setTypeface(Typeface.DEFAULT_BOLD)

                // Event texts come from string resources, so they can be edited without touching
                // these listeners.
                var str_instructions = getString(R.string.dec_event)
                var tv_instructions = findViewById<TextView>(R.id.textView_event)
                tv_instructions.text = str_instructions

                //meitei mayek calendar
                if (sharedPreference.getValueString("script") == "m") {
                    imageview.setImageResource(R.drawable.mdec2022)
                }
                if (sharedPreference.getValueString("script") == "b") {
                    imageview.setImageResource(R.drawable.dec2022)
                }
            }
        })
        //----------months buttons end----------


        //----------dialog box start----------
        btnHome2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // The labels double as the match keys below. The tapped index i picks items[i],
                // and each year string starts its own activity, so changing a label requires
                // changing its check.
                val items = arrayOf("2019", "2020", "2021", "2022")

                AlertDialog.Builder(this@Calendar22).setTitle("SELECT YEAR").setItems(items,
                        DialogInterface.OnClickListener { dialogInterface, i ->
                            //calendar of 2019
                            if (items[i] == "2019") {
                                // No finish call follows any of these starts, so this screen stays
                                // underneath the new one and back returns to it.
                                val intent = Intent(baseContext, Calendar1::class.java)
                                startActivity(intent)
                            }

                            //calendar of 2020
                            if (items[i] == "2020") {
                                val intent = Intent(baseContext, Calendar2::class.java)
                                startActivity(intent)
                            }

                            //calendar of 2021
                            if (items[i] == "2021") {
                                val intent = Intent(baseContext, Calendar21::class.java)
                                startActivity(intent)
                            }

                            //calendar of 2022
                            if (items[i] == "2022") {
                                // Choosing 2022 starts another instance of this same activity on
                                // top of the current one.
                                val intent = Intent(baseContext, Calendar22::class.java)
                                startActivity(intent)
                            }
                        }).show()
            }
        })
        //----------dialog box end----------

        //----------tatnaba start----------
        btnTatnaba2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                //Meitei Mayek
                if (sharedPreference.getValueString("script") == "m") {
                    // The text and a font file name travel as the extras "tatnaba" and "fonts".
                    // Meitei Mayek text pairs with BMEI01.TTF and Bangali text with bman03.TTF.
                    // With any other stored value the button does nothing.
                    var mtatnaba = getString(R.string.tatnaba_m)
                    var intent = Intent(this@Calendar22, Tatnaba::class.java)
                    intent.putExtra("tatnaba", mtatnaba)
                    intent.putExtra("fonts", "BMEI01.TTF")
                    startActivity(intent)
                }

                //Bangali
                if (sharedPreference.getValueString("script") == "b") {
                    var tatnaba = getString(R.string.tatnaba)
                    var intent = Intent(this@Calendar22, Tatnaba::class.java)
                    intent.putExtra("tatnaba", tatnaba)
                    intent.putExtra("fonts", "bman03.TTF")
                    startActivity(intent)
                }
            }
        })
        //----------tatnaba end----------


        //----------rashiphal start----------
        btnRashi2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                //Meitei Mayek
                if (sharedPreference.getValueString("script") == "m") {
                    // This follows the tatnaba pattern but sends to OtherActivity with the keys
                    // "data1" for the text and "data2" for the font file.
                    var mrashi = getString(R.string.mrashi2022)
                    var intent = Intent(this@Calendar22, OtherActivity::class.java)
                    intent.putExtra("data1", mrashi)
                    intent.putExtra("data2", "BMEI01.TTF")
                    startActivity(intent)
                }

                //Bangali
                if (sharedPreference.getValueString("script") == "b") {
                    var rashi = getString(R.string.rashi2022)
                    var intent = Intent(this@Calendar22, OtherActivity::class.java)
                    intent.putExtra("data1", rashi)
                    intent.putExtra("data2", "bman03.TTF")
                    startActivity(intent)
                }
            }
        })
        //----------rashiphal end----------


        //----------holiday start----------
        btnHoliday.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // The holiday text ignores the script choice. It reuses the Tatnaba screen and its
                // extra keys with a fixed font file.
                var holiday = getString(R.string.holiday2022)
                var intent = Intent(this@Calendar22, Tatnaba::class.java)
                intent.putExtra("tatnaba", holiday)
                intent.putExtra("fonts", "calibrii.ttf")
                startActivity(intent)
            }
        })
        //----------holiday end----------


        //----------about start----------
        btnAbout2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // The dialog uses a full-screen light device theme with only a title and message.
                // No buttons are set on it.
                val about = getString(R.string.about)
                AlertDialog.Builder(
                        this@Calendar22,
                        android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
                ).setTitle("ABOUT").setMessage(about).show()
            }
        })
        //----------about end----------

    }


    /**
     * This resets all twelve month buttons to black so the caller can mark one selected. Each
     * month listener calls it before setting its own button red.
     */
    private fun txtColor() {

        btnJan.setTextColor(Color.BLACK)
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

    /**
     * This is the weight counterpart of txtColor: all twelve buttons return to the default
     * typeface before the clicked one is made bold. The launch highlight in onCreate sets only
     * color, so no button is bold until a click.
     */
    private fun txtStyle() {

        btnJan.setTypeface(Typeface.DEFAULT)
        btnFeb.setTypeface(Typeface.DEFAULT)
        btnMar.setTypeface(Typeface.DEFAULT)
        btnApr.setTypeface(Typeface.DEFAULT)
        btnMay.setTypeface(Typeface.DEFAULT)
        btnJun.setTypeface(Typeface.DEFAULT)
        btnJul.setTypeface(Typeface.DEFAULT)
        btnAug.setTypeface(Typeface.DEFAULT)
        btnSep.setTypeface(Typeface.DEFAULT)
        btnOct.setTypeface(Typeface.DEFAULT)
        btnNov.setTypeface(Typeface.DEFAULT)
        btnDec.setTypeface(Typeface.DEFAULT)

    }

    //---------exit app at backpress start---------
    override fun onBackPressed() {

        // A second press while the flag is still set finishes this activity and every activity
        // below it in the task that shares its affinity.
        if (doubleBackToExitPressedOnce) {
            ActivityCompat.finishAffinity(this)
            return
        }

        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()

        // Handler() binds to the calling thread's looper, which is the main thread here, so the
        // reset runs on the UI thread after 2000 ms. For example, presses at 0 s and 1.5 s exit,
        // while presses at 0 s and 2.5 s each just show the toast.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)

    }
    //---------exit app at backpress end---------

}
