package ui;

/** common.BaseActivity under the name the splash, preview and view screens use. */
public class BaseActivity extends common.BaseActivity {
}
