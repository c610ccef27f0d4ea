package helpers;

/** common.BaseActivity under the name the resizer uses. */
public class BaseActivity extends common.BaseActivity {
}
