/*
 * Hosts three tab fragments in one container and switches tabs by hiding and showing them, with
 * activeFragment tracking the visible one. On creation it may request notification permission,
 * runs the rating prompts, builds the tabs and then fetches remote settings on a background
 * coroutine. The settings response is written to Preferences and can hide the bottom bar, open an
 * update sheet, or open a non-cancelable sheet when the installer does not match. Back on any
 * other tab goes through the navigation bar to the feed, and back on the feed ends the process.
 */
package com.app.screens

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.app.BuildConfig
import com.app.MyApplication
import com.app.R
import com.app.databinding.ActivityBottomNavBinding
import com.app.extensions.hide
import com.app.network.services.ApiClient
import com.app.utility.Preferences
import com.app.utility.RatingUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class BottomNavActivity : BaseActivity() {
    private lateinit var binding: ActivityBottomNavBinding
    /**
     * Identifies the notification request when its result arrives in onRequestPermissionsResult.
     */
    private val PERMISSION_REQUEST_CODE = 112

    /**
     * The tab fragments are made once with the activity, and the same instances are used in every
     * transaction and in the === checks against activeFragment.
     */
    private val feedFragment = FeedFragment()

    private var categoriesFragment = CategoriesFragment()
    private var myListFragment = MyListFragment()
    private val fragmentManager: FragmentManager = supportFragmentManager
    /**
     * Starts as the feed because setupUI leaves only the feed visible.
     */
    private var activeFragment: Fragment = feedFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme applies to the views inflated afterwards.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        // Above S_V2 means API 33 or later, where POST_NOTIFICATIONS is a runtime permission; the
        // rationale check is false both before the first request and after the user asked not to
        // be asked again.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 && !shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)){
            getNotificationPermission()
        }
        binding = ActivityBottomNavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The rate-app prompt is tried only when the in-app review check returns false.
        if (!RatingUtility.checkInAppReviewDialog(this)) {
            RatingUtility.checkRateAppPrompt(this)
        }
        // setupUI runs first so that binding and the tabs exist before the settings coroutine
        // touches bottomNavView.
        setupUI()
        getSettings()
    }

    private fun getNotificationPermission() {
        // Any exception from the request is caught and ignored, so onCreate carries on.
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_REQUEST_CODE
                )
            }
        } catch (e: Exception) {
        }
    }

    // get the on request permission result as grantResult
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
            }
        }
    }

    private fun getSettings() {
        // The request and the Preferences writes run on the IO dispatcher, and the bottom bar is
        // hidden through runOnUiThread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The build's own version number. If the server reports a higher latest_version,
                // the update sheet is shown.
                val currentVersion = BuildConfig.VERSION_CODE
                val response = ApiClient.API.fetchSettings(currentVersion)
                val latestVersion = response.latest_version
                val is_demo = response.is_demo
                val secure = response.secure
                val demoUrl = response.demoUrl
                val zoroApi = response.zoroApi

                // These stored values outlive this call; setupUI reads isDemo on the next launch.
                Preferences().isDemo = is_demo
                Preferences().demoUrl = demoUrl
                Preferences().zoroApi = zoroApi

                if (is_demo) {
                    // hide navbar
                    runOnUiThread {
                        binding.bottomNavView.hide()
                    }
                }

                // For example, with currentVersion 40 and latestVersion 42 the sheet is shown;
                // with 42 and 42 it is not, and the sheet is tagged "42".
                if (currentVersion < latestVersion) {
                    val bottomSheet = UpdateBottomSheet.newInstance(
                        response.dialog_force,
                        response.dialog_title,
                        response.dialog_message,
                        response.dialog_action_text,
                        response.dialog_action_link
                    )
                    // A forced update sheet cannot be dismissed.
                    bottomSheet.isCancelable = !response.dialog_force
                    bottomSheet.show(supportFragmentManager, latestVersion.toString())
                }

                if (secure) {
                    val installerPackageName = getInstallerPackageName()
                    // A null installer, from an unknown source or a failed lookup, also takes the
                    // else branch and shows the sheet.
                    if (installerPackageName != null && installerPackageName == "com.android.vending") {
                        Log.d("SETTINGS_installer", installerPackageName.toString())
                    } else {
                        val bottomSheet = SecureBottomSheet.newInstance(
                            response.secure_title,
                            response.secure_message,
                            response.secure_action_text,
                            response.secure_action_link
                        )
                        // The sheet cannot be dismissed, so it stays up over the tabs.
                        bottomSheet.isCancelable = false
                        bottomSheet.show(supportFragmentManager, "Forbidden")
                    }
                }
            } catch (e: Exception) {
                // Any failure, from the network or from parsing, is only logged; Preferences
                // values written before it stay in place.
                e.printStackTrace()
                Log.e("SETTINGS_API_ERROR", e.message.toString())
            }
        }
    }

    private fun setupUI() {
        // This reads the isDemo value stored by an earlier settings fetch, because getSettings
        // runs after setupUI.
        if (Preferences().isDemo) {
            binding.bottomNavView.hide()
        }

        val transaction = fragmentManager.beginTransaction()
        // The fragments are added in this order with the tags used to find them. The feed is added
        // last and left visible. The first one replaces any that a recreated activity restored.
        transaction.replace(R.id.container, myListFragment, "my_list").hide(myListFragment)
        transaction.add(R.id.container, categoriesFragment, "movies").hide(categoriesFragment)
        transaction.add(R.id.container, feedFragment, "home")
        transaction.commit()

        // Tapping the current tab scrolls it to the top, and tapping another tab hides the current
        // one, shows the target and updates activeFragment; returning true selects the item, and
        // false for unknown ids leaves the selection unchanged.
        binding.bottomNavView.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.home -> {
                    if (activeFragment === feedFragment) {
                        feedFragment.toTop()
                    } else {
                        fragmentManager.beginTransaction().hide(activeFragment).show(feedFragment)
                            .commit()
                        activeFragment = feedFragment
                    }
                    true
                }
                R.id.categories -> {
                    if (activeFragment === categoriesFragment) {
                        categoriesFragment.toTop()
                    } else {
                        fragmentManager.beginTransaction().hide(activeFragment)
                            .show(categoriesFragment).commit()
                        activeFragment = categoriesFragment
                    }
                    true
                }
                R.id.my_list -> {
                    // The reload flag is used up here: the list reloads once and the flag is
                    // cleared, so the next tap does not reload again.
                    if (Preferences().watchlistReload) {
                        myListFragment.updateData()
                        Preferences().watchlistReload = false
                    }
                    if (activeFragment === myListFragment) {
                        myListFragment.toTop()
                    } else {
                        fragmentManager.beginTransaction().hide(activeFragment).show(myListFragment)
                            .commit()
                        activeFragment = myListFragment
                    }
                    true
                }
                else -> false
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // On the feed, back finishes the activity and ends the whole process with exitProcess(0).
        if (activeFragment === feedFragment) {
            finish()
            exitProcess(0)
        }
        else binding.bottomNavView.selectedItemId = R.id.home
    }

    override fun onResume() {
        super.onResume()
        // Reloads the visible list when the flag is set, but does not clear the flag, so the next
        // My List tap reloads again.
        if (activeFragment == myListFragment) {
            if (Preferences().watchlistReload) {
                myListFragment.updateData()
            }
        }
    }

    /**
     * Uses getInstallSourceInfo on API 30 and later and the older call below that; any Throwable,
     * such as an unknown package, gives null.
     */
    private fun getInstallerPackageName(): String? {
        val appContext = MyApplication.appContext
        val pkg = appContext.packageName
        return try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                appContext
                    .packageManager
                    .getInstallSourceInfo(pkg)
                    .installingPackageName
            } else {
                @Suppress("DEPRECATION")
                appContext.packageManager.getInstallerPackageName(pkg)
            }
        } catch (t: Throwable) {
            null
        }
    }
}
