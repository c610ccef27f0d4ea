package G0;

/** common.BaseActivity under the name the converter screens use. */
public class BaseActivity extends common.BaseActivity {
}
