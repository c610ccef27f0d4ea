package settingactions;

/**
 * Hilt injector marker that the fragment component implements. SettingFragment does its own field
 * injection from the component, so the interface declares no method.
 */
public interface SettingFragmentComponent {
}
