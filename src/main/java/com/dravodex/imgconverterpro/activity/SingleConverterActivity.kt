/*
 * Runs the single-file image conversion screen. onCreate inflates the layout, builds the view
 * bindings by hand, launches LoadTask and BackgroundTask, and wires the click, seek bar, radio
 * group, result and back-press handlers. A picked Uri enters through loadSelectedFile, which
 * resolves a path and display name into the activity's fields. showFileInfo then reveals the file
 * panel, fills the name field and calls runConversion, which shows the progress dialog and
 * launches ConvertTask on the background dispatcher. openDoneScreen copies the checked format, the
 * trimmed name and fixed flags into static fields of ViewModelProviders before starting
 * DoneActivity. Because binding is lateinit, none of these may run before onCreate assigns it.
 */
package com.dravodex.imgconverterpro.activity

import common.BaseActivity
import common.BackgroundDispatcher
import common.ActivityClickListener
import common.EmptyClickListener
import common.ResultCallback
import common.CheckedChangeListener
import common.BackgroundTask
import common.SeekBarListener
import common.LoadTask
import common.ConvertTask
import common.ViewModelFactory

import databinding.ActivityBinding
import databinding.FooterBinding
import databinding.TagHeaderBinding

import util.FileNameResolver
import util.FileUtils

import kotlin.Lazy as ViewModelDelegate

import state.ViewModelProviders

import callback.BackPressedCallback

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import androidx.activity.result.contract.ActivityResultContracts.GetContent as e_2
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument as g_2
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as h_2

import permission.PermissionHelper

import helper.UriHelper

import layout.DialogBinding
import layout.LayoutProgressBinding

import kotlinx.coroutines.launch

/**
 * Static helpers come from BaseActivity: setupClearButton pairs a text field with its clear icon,
 * and getCheckedOption reads a radio group's selection.
 */
class SingleConverterActivity : BaseActivity() {

    /**
     * Assigned once in onCreate from the hand-built bindings. Every method and companion helper
     * here reaches views through it, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBinding
    /**
     * Opened in onCreate as the preferences file named db_alert; nothing else in this class reads
     * it.
     */
    lateinit var alertPreferences: SharedPreferences
    val permissionHelper = UriHelper(this, 11)
    /**
     * loadSelectedFile calls getPath on this instance to turn a picked Uri into a file path.
     */
    val fileNameResolver = UriHelper(this, 12)
    val clipboardHelper = PermissionHelper(this)
    /**
     * loadSelectedFile uses this to get the display name that it stores in displayName for a
     * picked Uri.
     */
    val displayNameResolver = FileNameResolver(this)

    init {
        UriHelper(this, 12)
    }

    /**
     * Stays null until loadSelectedFile succeeds, while selectedFilePath starts as an empty
     * string. That method writes both fields together with the same path, so after a successful
     * pick they hold equal values.
     */
    var selectedPath: String? = null
    var selectedFilePath = ""
    var outputName = ""
    var outputFolder = ""
    var displayName = ""
    var outputMimeType = ""
    var fileName = ""
    /**
     * Each launcher's input type matches its contract. GetContent takes a MIME type string,
     * OpenDocument takes an array of MIME types, and StartActivityForResult takes an Intent.
     */
    var pickImageLauncher: androidx.activity.result.ActivityResultLauncher<String>? = null
    var cropLauncher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
    var pickFileLauncher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
    var pickFolderLauncher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
    /**
     * Starting settings are quality 40, targetSize 400 and sizeLocked true; no method in this
     * class assigns them again.
     */
    var quality = 40
    var targetSize = 400
    var sizeLocked = true

    /**
     * Held as kotlin.Lazy under the ViewModelDelegate alias and built at construction time from
     * ViewModelFactory(4, this).
     */
    val viewModel: ViewModelDelegate<*> = ViewModelProviders.createViewModel(this, ViewModelFactory(4, this))
    /**
     * Passed to launch for BackgroundTask and ConvertTask, so those blocks run on this dispatcher
     * rather than on the main-thread default of lifecycleScope.
     */
    val ioDispatcher = BackgroundDispatcher(this)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Inflated with no parent and without attaching. The root becomes the content view only
        // after every required child has been found.
        val root = layoutInflater.inflate( 2131492902, null, false)
        // Each lookup throws NullPointerException with the missing view's resource name. A layout
        // lacking any required view therefore fails here, during onCreate, rather than at first
        // use.
        val progressRoot = ViewBindings.findChildViewById<View>(root, 2131296582)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName( 2131296582))
        val progressLayout = progressRoot as ConstraintLayout
        val progressBinding = LayoutProgressBinding(progressLayout, 29, progressLayout)
        val layoutFile = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131296595)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName( 2131296595))
        val scrollView = ViewBindings.findChildViewById<ScrollView>(root, 2131296726)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName( 2131296726))
        val headerView = ViewBindings.findChildViewById<View>(root, 2131296805)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName( 2131296805))
        val headerBinding = LayoutProgressBinding.bind(headerView)
        val tagHeaderView = ViewBindings.findChildViewById<View>(root, 2131296806)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName( 2131296806))
        val clearFileNameImg = ViewBindings.findChildViewById<AppCompatImageView>(tagHeaderView, 2131296393)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296393))
        // The result is discarded, but the lookup still makes creation fail if this view is
        // absent; the other bare lookups below behave the same way.
        ViewBindings.findChildViewById<AppCompatImageView>(tagHeaderView, 2131296394)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296394))
        val clearPasswordImg = ViewBindings.findChildViewById<AppCompatImageView>(tagHeaderView, 2131296395)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296395))
        ViewBindings.findChildViewById<RadioButton>(tagHeaderView, 2131296404)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296404))
        val headerOptions = ViewBindings.findChildViewById<LinearLayout>(tagHeaderView, 2131296405)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296405))
        val modeButton = ViewBindings.findChildViewById<TextView>(tagHeaderView, 2131296406)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296406))
        val qualitySeek = ViewBindings.findChildViewById<SeekBar>(tagHeaderView, 2131296402)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296402))
        ViewBindings.findChildViewById<LinearLayout>(tagHeaderView, 2131296410)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296410))
        ViewBindings.findChildViewById<LinearLayout>(tagHeaderView, 2131296424)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296424))
        val passwordEdit = ViewBindings.findChildViewById<AppCompatEditText>(tagHeaderView, 2131296502)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296502))
        val textEdit = ViewBindings.findChildViewById<AppCompatEditText>(tagHeaderView, 2131296503)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296503))
        val groupFormat = ViewBindings.findChildViewById<RadioGroup>(tagHeaderView, 2131296510)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296510))
        ViewBindings.findChildViewById<HorizontalScrollView>(tagHeaderView, 2131296531)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296531))
        ViewBindings.findChildViewById<AppCompatImageView>(tagHeaderView, 2131296540)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296540))
        ViewBindings.findChildViewById<AppCompatImageView>(tagHeaderView, 2131296543)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296543))
        val settingsLayout = ViewBindings.findChildViewById<ConstraintLayout>(tagHeaderView, 2131296641)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296641))
        ViewBindings.findChildViewById<RadioButton>(tagHeaderView, 2131296676)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296676))
        ViewBindings.findChildViewById<RadioButton>(tagHeaderView, 2131296682)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296682))
        val sizeGroup = ViewBindings.findChildViewById<RadioGroup>(tagHeaderView, 2131296683)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296683))
        ViewBindings.findChildViewById<RadioButton>(tagHeaderView, 2131296686)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296686))
        ViewBindings.findChildViewById<RadioButton>(tagHeaderView, 2131296687)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296687))
        ViewBindings.findChildViewById<RadioButton>(tagHeaderView, 2131296690)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296690))
        ViewBindings.findChildViewById<RadioButton>(tagHeaderView, 2131296691)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296691))
        ViewBindings.findChildViewById<RadioButton>(tagHeaderView, 2131296696)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296696))
        val seekLayout = ViewBindings.findChildViewById<LinearLayout>(tagHeaderView, 2131296766)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296766))
        val sizeSeek = ViewBindings.findChildViewById<SeekBar>(tagHeaderView, 2131296767)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296767))
        ViewBindings.findChildViewById<RadioButton>(tagHeaderView, 2131296768)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296768))
        val clearButton = ViewBindings.findChildViewById<TextView>(tagHeaderView, 2131296771)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296771))
        ViewBindings.findChildViewById<ConstraintLayout>(tagHeaderView, 2131296832)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296832))
        ViewBindings.findChildViewById<ConstraintLayout>(tagHeaderView, 2131296833)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296833))
        ViewBindings.findChildViewById<ConstraintLayout>(tagHeaderView, 2131296834)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296834))
        ViewBindings.findChildViewById<AppCompatTextView>(tagHeaderView, 2131296838)
            ?: throw NullPointerException("Missing required view with ID: " + tagHeaderView.resources.getResourceName( 2131296838))
        // Thirteen of the looked-up header views go to TagHeaderBinding. The arguments are
        // positional, so their order must match the constructor's parameter order.
        val tagHeader = TagHeaderBinding(
            clearFileNameImg,
            clearPasswordImg,
            headerOptions,
            modeButton,
            qualitySeek,
            passwordEdit,
            textEdit,
            groupFormat,
            settingsLayout,
            sizeGroup,
            seekLayout,
            sizeSeek,
            clearButton
        )
        val footerView = ViewBindings.findChildViewById<View>(root, 2131296809)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName( 2131296809))
        val footer = FooterBinding.bind(footerView)
        val dialogView = ViewBindings.findChildViewById<View>(root, 2131296811)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName( 2131296811))
        val labelText = ViewBindings.findChildViewById<TextView>(dialogView, 2131296412)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName( 2131296412))
        val actionIcon = ViewBindings.findChildViewById<AppCompatImageView>(dialogView, 2131296427)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName( 2131296427))
        val optionIcon = ViewBindings.findChildViewById<AppCompatImageView>(dialogView, 2131296497)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName( 2131296497))
        val extraIcon = ViewBindings.findChildViewById<AppCompatImageView>(dialogView, 2131296522)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName( 2131296522))
        val fileText = ViewBindings.findChildViewById<TextView>(dialogView, 2131296626)
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName( 2131296626))
        // The dialog root itself is cast, so a different root view type there throws
        // ClassCastException.
        val dialogLayout = dialogView as ConstraintLayout
        val dialog = DialogBinding(dialogLayout, labelText, actionIcon, optionIcon, extraIcon, fileText)
        // Built before setContentView and before any listener or launcher is attached, since all
        // handlers and tasks reach the views through binding.
        binding = ActivityBinding(root as ConstraintLayout, progressBinding, layoutFile, scrollView, headerBinding, tagHeader, footer, dialog, 4)
        setContentView(root)

        // The catch only covers exceptions raised while launching. An exception thrown later
        // inside the running coroutine does not reach this block.
        try {
            lifecycleScope.launch(
                block = LoadTask(this, null)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Started independently of LoadTask on the background dispatcher, so the two tasks may run
        // concurrently.
        lifecycleScope.launch(ioDispatcher, block = BackgroundTask(null))

        // Mode 0 is Context.MODE_PRIVATE.
        alertPreferences = getSharedPreferences("db_alert", 0)
        (binding.tagHeader.groupFormat.getChildAt(0) as RadioButton).isChecked = true
        binding.tagHeader.modeButton.setOnClickListener(ActivityClickListener(this, 4))
        binding.tagHeader.clearButton.setOnClickListener(ActivityClickListener(this, 5))
        binding.tagHeader.sizeGroup.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        binding.tagHeader.qualitySeek.setOnSeekBarChangeListener(SeekBarListener(this, 0))
        binding.tagHeader.sizeSeek.setOnSeekBarChangeListener(SeekBarListener(this, 1))

        // Each text field is paired with the clear icon next to it. The same icons get their own
        // click listeners after both pairings are done.
        val fileNameClear = binding.tagHeader.clearFileNameImg
        val fileNameEdit = binding.tagHeader.getTextEdit
        BaseActivity.setupClearButton(fileNameEdit, fileNameClear)

        val passwordClear = binding.tagHeader.clearPasswordImg
        val passwordInput = binding.tagHeader.getPassword
        BaseActivity.setupClearButton(passwordInput, passwordClear)

        setAlpha(binding.dialog.labelText)
        setAlpha(binding.dialog.fileText)
        setAlpha(binding.dialog.optionIcon)
        setAlpha(binding.dialog.actionIcon)

        binding.tagHeader.clearFileNameImg.setOnClickListener(ActivityClickListener(this, 6))
        binding.tagHeader.clearPasswordImg.setOnClickListener(ActivityClickListener(this, 7))
        binding.dialog.optionIcon.setOnClickListener(ActivityClickListener(this, 8))
        binding.headerLayout.progress.setOnClickListener(ActivityClickListener(this, 9))
        binding.dialog.actionIcon.setOnClickListener(ActivityClickListener(this, 10))
        binding.tagHeader.groupFormat.setOnCheckedChangeListener(CheckedChangeListener(this, 1))

        // Five contracts are each paired with a ResultCallback carrying a distinct index from 0 to
        // 4. The values returned by i are kept in the launcher fields for the document, folder,
        // crop and image contracts.
        val pickFileContract = g_2()
        pickFileLauncher = i(ResultCallback(this, 0), pickFileContract)
        val pickFolderContract = h_2()
        pickFolderLauncher = i(ResultCallback(this, 1), pickFolderContract)
        val cropContract = h_2()
        cropLauncher = i(ResultCallback(this, 2), cropContract)
        val extraContract = h_2()
        i(ResultCallback(this, 3), extraContract)
        val pickImageContract = e_2()
        pickImageLauncher = i(ResultCallback(this, 4), pickImageContract)
        binding.footer.backButton.setOnClickListener(ActivityClickListener(this, 0))
        binding.footer.nextButton.setOnClickListener(ActivityClickListener(this, 1))
        binding.footer.helpButton.setOnClickListener(EmptyClickListener(1))
        binding.footer.menuButton.setOnClickListener(ActivityClickListener(this, 2))
        binding.footer.doneButton.setOnClickListener(ActivityClickListener(this, 3))
        // Registered with the activity as lifecycle owner, so the dispatcher only uses the
        // callback while the activity is started and drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 9))
    }

    /**
     * Hands results over through static fields on ViewModelProviders rather than intent extras.
     * All four fields are written before startActivity, and the progress dialog is dismissed
     * before the new screen opens.
     */
    fun openDoneScreen() {
        val groupFormat = binding.tagHeader.groupFormat
        // If no option in the group is checked, this stores whatever getCheckedOption returns in
        // that case.
        ViewModelProviders.outputFormat = BaseActivity.getCheckedOption(groupFormat)
        ViewModelProviders.showResult = true
        ViewModelProviders.converterType = 2
        // The trimmed text of the name field is stored, so leading or trailing spaces typed by the
        // user never reach the output name.
        val name = getTrimmedFileName()
        ViewModelProviders.outputName = name
        val intent = Intent(applicationContext, DoneActivity::class.java)
        val progress = binding.layoutProgress.progress
        dismissProgressDialog(progress)
        startActivity(intent)
    }

    /**
     * Works on the text of the file-name field. It advances start past blanks, then moves end back
     * past blanks, and returns the span between them. For "  photo " (length 8), start moves from
     * 0 to 2, end moves from 7 to 6, and the result is subSequence(2, 7), giving "photo". An empty
     * field leaves end at -1 and returns "". An all-blank field such as "   " pushes start to 3,
     * past end 2, and also returns "".
     */
    fun getTrimmedFileName(): String {
        val sequence: CharSequence = binding.tagHeader.getTextEdit.text.toString()
        var end = sequence.length - 1
        var start = 0
        var startFound = 0
        // Drops leading and trailing characters with a code up to the space character
        while (start <= end) {
            // Before the first non-blank character is found, the character at start is tested;
            // after that, the character at end is tested.
            val isBlank: Boolean = sequence[if (startFound == 0) start else end].code <= 32
            if (startFound == 0) {
                if (isBlank) {
                    start++
                    continue
                } else {
                    // Without a continue here, the loop goes straight on to testing the end index
                    // in the next pass.
                    startFound = 1
                }
            } else if (!isBlank) {
                break
            } else {
                end--
            }
        }
        // end is inclusive, hence the plus one for the exclusive upper bound of subSequence.
        return sequence.subSequence(start, end + 1).toString()
    }

    /**
     * Shows the progress dialog on the calling thread first, then hands save and share to
     * ConvertTask, which runs on ioDispatcher. showFileInfo calls this with both flags false as
     * soon as a file is displayed.
     */
    fun runConversion(save: Boolean, share: Boolean) {
        val progress = binding.layoutProgress.progress
        showProgressDialog(progress)
        lifecycleScope.launch(
            ioDispatcher,
            block = ConvertTask(this, save, share, null)
        )
    }

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun loadSelectedFile(activity: SingleConverterActivity, uri: Uri?) {
            val path = activity.fileNameResolver.getPath(uri)
            if (path != null) {
                val name = activity.displayNameResolver.getDisplayName(uri)
                activity.selectedFilePath = path
                activity.selectedPath = path
                // fileName holds the value of FileUtils.getExtension for the path. showFileInfo
                // later appends it to the file label.
                activity.fileName = FileUtils.getExtension(path)
                activity.displayName = name
            }
        }

        @JvmStatic
        fun showFileInfo(activity: SingleConverterActivity) {
            activity.binding.footer.progressLayout.visibility = View.GONE
            activity.binding.layoutFile.visibility = View.VISIBLE
            // The label is a string resource followed by a space and then fileName.
            val text = activity.resources.getString( 2131689473) + " " + activity.fileName
            activity.binding.dialog.fileText.setText(text)
            // Putting the display name in the name field means getTrimmedFileName returns it as
            // the default output name unless the user edits it.
            activity.binding.tagHeader.getTextEdit.setText(activity.displayName)
            activity.runConversion(false, false)
        }
    }

}
