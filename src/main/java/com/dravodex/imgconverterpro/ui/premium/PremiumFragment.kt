/*
 * Shows the premium screen and, each time the fragment starts, checks whether the device is
 * online, showing an offline toast when it is not. Injection happens in onAttach, so both helpers
 * are set before onStart reads them. The view is the inflated premium layout with nothing bound to
 * it.
 */
package com.dravodex.imgconverterpro.ui.premium

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.databinding.PremiumBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.share.BaseHelper
import kotlinx.coroutines.flow.MutableStateFlow
import app.media.MetadataReader
import javax.inject.Inject

@AndroidEntryPoint
class PremiumFragment : Fragment() {

    private val _loading = MutableStateFlow(false)

    @Inject
    lateinit var bassUtil: BaseHelper

    @Inject
    lateinit var taskUtil: MetadataReader

    // Hilt's generated base class would inject here; with no annotation processor in the build the
    // fragment asks its component itself, as the Java fragments do.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as PremiumFragment_GeneratedInjector).injectPremiumFragment(this)
    }

    override fun onStart() {
        super.onStart()
        // The connectivity service comes from the injected helper's context, not the fragment's
        // own.
        val ctx = taskUtil.context
        // A failed lookup is treated as being online
        val hasInternet = try {
            val cm = ctx.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            // From API 23 the active network's capabilities are checked; older devices fall back
            // to the active network's connection state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = cm.activeNetwork
                if (network != null) {
                    val caps = cm.getNetworkCapabilities(network)
                    // A network without readable capabilities counts as offline, because null
                    // compared with true gives false.
                    caps?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET
                    ) == true
                } else {
                    false
                }
            } else {
                val info = cm.activeNetworkInfo
                info != null && info.isConnected
            }
        } catch (e: Exception) {
            true
        }

        if (!hasInternet) {
            // Shown on every start while offline, since onStart runs again each time the screen
            // returns.
            bassUtil.showToast(R.string.premiumSalesOffline)
            return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not kept; only its root view is returned.
        val binding = PremiumBinding.inflate(inflater, container, false)
        return binding.root
    }

}
