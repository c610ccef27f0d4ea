/*
 * Has one method, through which the Hilt component fills the fragment's injected fields.
 */
package com.dravodex.imgconverterpro.ui.premium;

/**
 * Hilt's injector for PremiumFragment; the fragment component implements it.
 */
public interface PremiumFragment_GeneratedInjector {
    void injectPremiumFragment(PremiumFragment premiumFragment);
}
