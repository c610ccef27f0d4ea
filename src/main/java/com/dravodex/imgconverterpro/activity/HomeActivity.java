/*
 * Drives the home screen. onCreate inflates the layout, checks every required child view by ID,
 * builds the binding, attaches click listeners and registers four activity-result launchers, then
 * asks at once for any missing storage or media permissions. One of three permission sets is
 * chosen by Android version. Each get*MissingPermissions method stores grant flags in fields and
 * returns the names still missing, and ensurePermissions reads those flags to either run a
 * caller's action or launch a new request. onResume builds a new session holder and subscribes an
 * observer to it, and onDestroy deletes the cache directory.
 */
package com.dravodex.imgconverterpro.activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import common.BaseActivity;
import common.ClickListener;
import common.DialogClickListener;
import common.DialogDismissListener;
import common.HomeResultCallback;
import common.PermissionGrantedAction;
import common.ResultObserver;
import common.ViewModelFactory;

import kotlin.io.FilesKt;

import databinding.HomeBinding;
import databinding.PermissionsBinding;

import callbacks.BackPressedCallback;

import tasks.Scheduler;
import tasks.Schedulers;
import tasks.SubscribeCallback;
import tasks.SubscriptionHolder;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravodex.imgconverterpro.R;

import session.CollectionUtils;
import session.SessionHolder;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.OpenDocument;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import androidx.appcompat.app.AlertDialog;
import compat.ViewInitializer;

import resolver.FileNameResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import views.LayoutProgressBinding;

public final class HomeActivity extends BaseActivity {

    public static final int NO_FLAG = 0;
    /**
     * Assigned in onCreate and set back to null in onDestroy, so any use of it must check for
     * null.
     */
    public ActivityResultLauncher documentLauncher;
    public ActivityResultLauncher visualPermissionLauncher;
    /**
     * Private preferences file named "boolean", opened in onCreate after the content view is set.
     */
    public SharedPreferences prefs;
    /**
     * In this class the grant flags are written only by the get*MissingPermissions methods, each
     * overwriting the flags it checks. ensurePermissions reads them as stored and does not ask the
     * system again before deciding.
     */
    public boolean writeStorageGranted;
    public boolean readStorageGranted;
    public boolean mediaLocationGranted;
    /**
     * The three permission launchers match the three version ranges used by
     * launchPermissionRequest and ensurePermissions: API 32 and below, API 33 alone, and API 34
     * and above.
     */
    public ActivityResultLauncher legacyPermissionLauncher;
    public ActivityResultLauncher imagesPermissionLauncher;
    public boolean visualSelectionGranted;
    public boolean readImagesGranted;
    /**
     * Replaced by a new instance on each onResume that gets past the lifecycle check.
     */
    public SessionHolder sessionHolder;
    /**
     * When true, onResume skips the whole session refresh.
     */
    public boolean resumeDisabled;
    /**
     * Assigned only after every required view has been found, so code running after a normal
     * return from onCreate can rely on it being non-null.
     */
    public HomeBinding binding;
    public final FileNameResolver eventHandler = new FileNameResolver(this, 11);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewInitializer.initialize();
        // Inflated without a parent. It becomes the content view only after all required children
        // below have been found.
        final View root = getLayoutInflater().inflate(2131492896, null, false);

        int id = R.id.image;
        // Each required view is looked up by ID. A missing one throws NullPointerException naming
        // the resource, so a layout change that drops or renames a view fails here at startup
        // rather than later on a click.
        final AppCompatImageView imggg = ViewBindings.findChildViewById(root, id);
        if (imggg == null) {
            String name = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        } else if (ViewBindings.findChildViewById(root, 2131296328) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296328)));
        } else if (ViewBindings.findChildViewById(root, 2131296429) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296429)));
        } else if (ViewBindings.findChildViewById(root, 2131296582) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296582)));
        } else {
            // The progress sub-layout was checked just above, so bind receives a non-null view.
            LayoutProgressBinding.bind(ViewBindings.findChildViewById(root, 2131296582));
            id = R.id.linerClick;
            final ConstraintLayout linerrLayput = ViewBindings.findChildViewById(root, id);
            if (linerrLayput == null) {
                String name = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            } else {
                id = 2131296713;
                final ConstraintLayout llId = ViewBindings.findChildViewById(root, id);
                if (llId == null) {
                    String name = root.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                } else if (ViewBindings.findChildViewById(root, 2131296726) == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296726)));
                } else {
                    final ConstraintLayout goldlayoutig = ViewBindings.findChildViewById(root, 2131296740);
                    if (goldlayoutig == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296740)));
                    } else if (ViewBindings.findChildViewById(root, 2131296799) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296799)));
                    } else if (ViewBindings.findChildViewById(root, 2131296800) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296800)));
                    } else if (ViewBindings.findChildViewById(root, 2131296801) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296801)));
                    } else if (ViewBindings.findChildViewById(root, 2131296802) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296802)));
                    } else if (ViewBindings.findChildViewById(root, 2131296803) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296803)));
                    } else if (ViewBindings.findChildViewById(root, 2131296804) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296804)));
                    } else if (ViewBindings.findChildViewById(root, 2131296807) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296807)));
                    } else if (ViewBindings.findChildViewById(root, 2131296816) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296816)));
                    } else if (ViewBindings.findChildViewById(root, 2131296817) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296817)));
                    } else if (ViewBindings.findChildViewById(root, 2131296818) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296818)));
                    } else {
                        // This child becomes the root of PermissionsBinding. The lookups that
                        // follow search inside it rather than the whole root.
                        final View view = ViewBindings.findChildViewById(root, 2131296825);
                        if (view == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296825)));
                        } else {
                            final AppCompatTextView tvPermission = ViewBindings.findChildViewById(view, 2131296397);
                            if (tvPermission != null) {
                                if (ViewBindings.findChildViewById(view, 2131296588) == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296588)));
                                } else if (ViewBindings.findChildViewById(view, 2131296591) == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296591)));
                                } else {
                                    // Unchecked cast: if this child is not a ConstraintLayout, a
                                    // ClassCastException is thrown here.
                                    final ConstraintLayout layoutPermission = (ConstraintLayout) view;
                                    if (ViewBindings.findChildViewById(view, 2131296661) == null) {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296661)));
                                    } else if (ViewBindings.findChildViewById(view, 2131296664) == null) {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296664)));
                                    } else if (ViewBindings.findChildViewById(view, 2131296863) == null) {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296863)));
                                    } else if (ViewBindings.findChildViewById(view, 2131296881) == null) {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296881)));
                                    } else {
                                        final ConstraintLayout clId = ViewBindings.findChildViewById(view, 2131296895);
                                        if (clId != null) {
                                            // Both binding objects are built only in this
                                            // innermost branch, after every presence check has
                                            // passed.
                                            final PermissionsBinding permission = new PermissionsBinding(tvPermission, layoutPermission, clId);
                                            binding = new HomeBinding((ConstraintLayout) root, imggg, linerrLayput, llId, goldlayoutig, permission);
                                            setContentView((ConstraintLayout) root);
                                            prefs = getSharedPreferences("boolean", MODE_PRIVATE);

                                            // Every listener is the same class, built with a
                                            // different integer: 0 for goldLayout, 1 for
                                            // linerClick, 2 for llLayout, 3 for image and 4 for
                                            // the permission text.
                                            ClickListener linerclick = new ClickListener(this, 0);
                                            binding.goldLayout.setOnClickListener(linerclick);

                                            ClickListener homeid = new ClickListener(this, 1);
                                            binding.linerClick.setOnClickListener(homeid);

                                            ClickListener convertId = new ClickListener(this, 2);
                                            binding.llLayout.setOnClickListener(convertId);

                                            ClickListener huggerId = new ClickListener(this, 3);
                                            binding.image.setOnClickListener(huggerId);

                                            binding.permission.tvPermission.setOnClickListener(new ClickListener(this, 4));

                                            // Launchers are created here in onCreate, before
                                            // launchPermissionRequest uses them on the last line.
                                            // Each result goes to a HomeResultCallback built with
                                            // its own integer from 0 to 3.
                                            OpenDocument contract = new OpenDocument();
                                            documentLauncher = registerLauncher(new HomeResultCallback(this, 0), contract);
                                            RequestMultiplePermissions contract2 = new RequestMultiplePermissions();
                                            legacyPermissionLauncher = registerLauncher(new HomeResultCallback(this, 1), contract2);
                                            RequestMultiplePermissions contract3 = new RequestMultiplePermissions();
                                            imagesPermissionLauncher = registerLauncher(new HomeResultCallback(this, 2), contract3);
                                            RequestMultiplePermissions contract4 = new RequestMultiplePermissions();
                                            visualPermissionLauncher = registerLauncher(new HomeResultCallback(this, 3), contract4);
                                            OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
                                            BackPressedCallback callback = new BackPressedCallback(this, 3);
                                            // Passing this activity as the lifecycle owner ties
                                            // the back callback to the activity's lifecycle, so it
                                            // is removed when the activity is destroyed.
                                            dispatcher.addCallback(this, callback);
                                            // Runs on every onCreate, so missing permissions are
                                            // requested as soon as the screen opens and the grant
                                            // flags get their first values.
                                            this.launchPermissionRequest();
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296895)));
                                        }
                                    }
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296397)));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The flag is checked after super.onResume, so the base class always resumes even when the
        // session refresh is skipped.
        if (!this.resumeDisabled) {
            // Any exception from the session setup is caught and printed, so a failure here never
            // stops the resume.
            try {
                // Skipped while the activity is finishing, destroyed or being recreated for a
                // configuration change, so no subscription is attached to an instance about to go
                // away.
                if (this.isDestroyed() || this.isFinishing() || this.isChangingConfigurations()) {
                    return;
                }
                this.sessionHolder = CollectionUtils.create(this.getApplicationContext());

                SessionHolder holder = this.sessionHolder;
                SubscriptionHolder subscription = null;
                // Either the holder or its subscription may be null. Both cases skip the
                // subscription and do nothing else.
                if (holder != null) {
                    subscription = holder.getSubscription();
                }

                if (subscription != null) {
                    ViewModelFactory factory = new ViewModelFactory(1, this);
                    ResultObserver observer = new ResultObserver(factory);
                    Scheduler scheduler = Schedulers.DEFAULT;

                    // The callback is registered before dispatch is called, so it is already in
                    // place when dispatch runs.
                    SubscribeCallback callback = new SubscribeCallback(scheduler, observer);
                    subscription.callbacks.register(callback);
                    subscription.dispatch();
                }

            } catch (Exception e) {
                e.printStackTrace(); // Print the stack trace for debugging purposes
            }
        }
    }

    /**
     * Requests only the permissions not yet granted for the running Android version, and launches
     * nothing when the chosen getter returns null. For example, on API 33 with READ_MEDIA_IMAGES
     * granted and ACCESS_MEDIA_LOCATION denied, getImageMissingPermissions returns only
     * ACCESS_MEDIA_LOCATION and imagesPermissionLauncher asks for that one.
     */
    public final void launchPermissionRequest() {
        // Android 14+ also asks for partial (user-selected) media access
        if (Build.VERSION.SDK_INT >= 34) {
            String[] permissions = getVisualMissingPermissions();
            if (permissions != null) {
                ActivityResultLauncher launcher = visualPermissionLauncher;
                // Launchers stay null until onCreate assigns them, so a call before then does
                // nothing.
                if (launcher != null) {
                    launcher.launch(permissions);
                }
            }
        } else if (Build.VERSION.SDK_INT > 32) {
            String[] permissions = getImageMissingPermissions();
            if (permissions != null) {
                ActivityResultLauncher launcher = imagesPermissionLauncher;
                if (launcher != null) {
                    launcher.launch(permissions);
                }
            }
        } else {
            String[] permissions = getLegacyMissingPermissions();
            if (permissions != null) {
                ActivityResultLauncher launcher = legacyPermissionLauncher;
                if (launcher != null) {
                    launcher.launch(permissions);
                }
            }
        }
    }

    /**
     * Runs onGranted only when the stored flag for this Android version shows access. Otherwise it
     * checks again, launches a request for what is missing and returns. The action is not kept, so
     * it runs only on a later call. On API 34 and above only visualSelectionGranted decides, on
     * API 33 only readImagesGranted, and below that both storage flags.
     */
    public final void ensurePermissions(PermissionGrantedAction onGranted) {
        if (Build.VERSION.SDK_INT >= 34) {
            if (!visualSelectionGranted) {
                String[] missingPermissions = getVisualMissingPermissions();
                // If the new check finds nothing missing, no request is launched, yet the action
                // is still skipped on this call. The updated flag lets the next call through.
                if (missingPermissions != null) {
                    ActivityResultLauncher resultLauncher = visualPermissionLauncher;
                    if (resultLauncher != null) {
                        resultLauncher.launch(missingPermissions);
                    }
                }
                return;
            }
        } else if (Build.VERSION.SDK_INT > 32) {
            if (!readImagesGranted) {
                String[] missingPermissions = getImageMissingPermissions();
                if (missingPermissions != null) {
                    ActivityResultLauncher resultLauncher = imagesPermissionLauncher;
                    if (resultLauncher != null) {
                        resultLauncher.launch(missingPermissions);
                    }
                }
                return;
            }
        } else {
            // Both flags must be true. getLegacyMissingPermissions sets writeStorageGranted to
            // true above API 29, so there only read access decides.
            if (!readStorageGranted || !writeStorageGranted) {
                String[] missingPermissions = getLegacyMissingPermissions();
                if (missingPermissions != null) {
                    ActivityResultLauncher resultLauncher = legacyPermissionLauncher;
                    if (resultLauncher != null) {
                        resultLauncher.launch(missingPermissions);
                    }
                }
                return;
            }
        }
        onGranted.run();
    }

    /**
     * Used on API 32 and below. On API 28 with neither storage permission, ACCESS_MEDIA_LOCATION
     * is not checked and the result is [WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE]. On API 30
     * with read granted and write denied, write counts as granted and only ACCESS_MEDIA_LOCATION
     * can be returned.
     */
    public final String[] getLegacyMissingPermissions() {
        List missing = new ArrayList();
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        boolean read = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0;
        boolean write = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        boolean granted;
        // At this point granted means the media location permission applies, which is from API 29.
        // Below that, mediaLocationGranted keeps its earlier value.
        if (Build.VERSION.SDK_INT >= 29) {
            granted = true;
        } else {
            granted = false;
        }

        if (granted) {
            granted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_MEDIA_LOCATION") == 0;
            this.mediaLocationGranted = granted;
            if (!granted) {
                missing.add("android.permission.ACCESS_MEDIA_LOCATION");
            }
        }

        this.readStorageGranted = read;
        // Write access is not requested above Android 10
        if (write || Build.VERSION.SDK_INT > 29) {
            granted = true;
        } else {
            granted = false;
        }

        // The same variable is reused from the media-location check. Here it means write access is
        // either held or not needed.
        this.writeStorageGranted = granted;
        if (!granted) {
            missing.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        // Read is added after write, so the returned order is media location, write, read, each
        // present only if missing.
        if (!this.readStorageGranted) {
            missing.add("android.permission.READ_EXTERNAL_STORAGE");
        }

        // Returns null rather than an empty array when nothing is missing, which is what callers
        // test for before launching.
        return missing.isEmpty() ? null : (String[])missing.toArray(new String[0]);
    }

    /**
     * Used only on API 33. Updates readImagesGranted and mediaLocationGranted and leaves
     * visualSelectionGranted as it was.
     */
    public final String[] getImageMissingPermissions() {
        boolean read = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0;
        boolean location = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_MEDIA_LOCATION") == 0;
        this.readImagesGranted = read;
        this.mediaLocationGranted = location;
        List missing = new ArrayList();
        if (!this.readImagesGranted) {
            missing.add("android.permission.READ_MEDIA_IMAGES");
        }

        if (!this.mediaLocationGranted) {
            missing.add("android.permission.ACCESS_MEDIA_LOCATION");
        }

        return missing.isEmpty() ? null : (String[])missing.toArray(new String[0]);
    }

    /**
     * Used on API 34 and above. It checks full image access, media location and user-selected
     * access together, so a user who allowed only selected photos still gets READ_MEDIA_IMAGES and
     * ACCESS_MEDIA_LOCATION back if those were denied.
     */
    public final String[] getVisualMissingPermissions() {
        boolean read = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0;
        boolean visual = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;
        boolean location = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_MEDIA_LOCATION") == 0;
        this.readImagesGranted = read;
        this.mediaLocationGranted = location;
        this.visualSelectionGranted = visual;
        List missing = new ArrayList();
        if (!this.readImagesGranted) {
            missing.add("android.permission.READ_MEDIA_IMAGES");
        }

        if (!this.mediaLocationGranted) {
            missing.add("android.permission.ACCESS_MEDIA_LOCATION");
        }

        if (!this.visualSelectionGranted) {
            missing.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        }

        // Result order is READ_MEDIA_IMAGES, ACCESS_MEDIA_LOCATION,
        // READ_MEDIA_VISUAL_USER_SELECTED, each present only if denied. Returns null when all
        // three are granted.
        return missing.isEmpty() ? null : (String[])missing.toArray(new String[0]);
    }

    /**
     * Not cancelable, so back and outside taps do not close it; it closes only through its three
     * buttons. Their handlers are set by the integers given to DialogDismissListener and
     * DialogClickListener.
     */
    public final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getResources().getString(2131689672));
        builder.setCancelable(false);
        builder.setMessage(this.getResources().getString(2131689637));
        String text = this.getResources().getString(2131689543);
        DialogDismissListener dismissListener = new DialogDismissListener(2);
        builder.setNeutralButton(text, dismissListener);
        text = this.getResources().getString(2131689629);
        DialogClickListener clickListener = new DialogClickListener(this, 0);
        builder.setNegativeButton(text, clickListener);
        builder.setPositiveButton(this.getResources().getString(2131689520), new DialogClickListener(this, 1));
        builder.create().show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Deletes the cache directory and everything under it on every destroy, including one
        // caused by a configuration change such as rotation, so cached files do not carry over to
        // the new instance. The boolean result of deleteRecursively is not checked.
        File cacheDir = getCacheDir();
        if (cacheDir != null) {
            FilesKt.deleteRecursively(cacheDir);
        }

        // Only this launcher is cleared. The three permission launchers keep their references.
        documentLauncher = null;
    }
}
