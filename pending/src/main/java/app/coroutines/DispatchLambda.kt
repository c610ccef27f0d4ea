/*
 * Runs one of thirteen no-argument actions picked by kind against target. The actions are:
 * stopping or starting a view model, passing target back, building objects from target, creating
 * and wiring a navigation controller for a NavHostFragment, launching a batch edit job, or opening
 * the image picker. Each branch casts target to the one type it needs, so a target of another type
 * throws ClassCastException. Side-effect branches yield Unit, and the others return what they
 * build. Any kind not matched by 0 to 11, negatives included, falls to the picker branch.
 */
package app.coroutines

import android.app.Application
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import batch.BatchEditJob
import com.dravodex.imgconverterpro.R
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import kotlin.jvm.internal.Lambda

/** Several no-argument lambdas in one class; [kind] selects which one runs on [target]. */
class DispatchLambda(val kind: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as SingleViewModel).stopProcessing()
                Unit
            }
            // Returns target unchanged with no cast, so a null target comes back as null.
            1 -> target
            2 -> {
                val kind = P2.c_2.g
                val typeParameters = arrayOf<P2.f_2>()
                val serializer = target as O2.d_2
                // The descriptor is named by the fixed Polymorphic string and uses the empty
                // type-parameter array above. It also gets the serializer wrapped with 0, and the
                // result is then paired with the serializer's b field.
                val descriptor = a.a_2.a(
                    "kotlinx.serialization.Polymorphic",
                    kind,
                    typeParameters,
                    O2.c_2(0, serializer)
                )
                P2.b_2(descriptor, serializer.b as B2.b_2)
            }
            3 -> {
                val descriptor = target as P2.g_2
                R2.y_2.d(descriptor, descriptor.h_2)
            }
            4 -> androidx.lifecycle.V.h(target as androidx.lifecycle.f0_2)
            5 -> {
                val entry = target as h0.j_2
                val context = entry.d
                // The safe call and as? give a null application, instead of throwing, when the
                // context is missing or its application context is not an Application.
                val applicationContext = context?.applicationContext
                val application = applicationContext as? Application
                val arguments = entry.c()
                androidx.lifecycle.Y_2(application, entry, arguments)
            }
            6 -> {
                val controller = target as h0.F_2
                h0.G_2(controller.a, controller.u)
            }
            7 -> h0.x_2(target as String, null, null)
            8 -> {
                val owner = target as NavHostFragment
                // A null result from j() stops here with IllegalStateException before any
                // controller is made.
                val context = owner.j()
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")

                val navController = h0.F_2(context)
                // The observer is moved only when the owner changes. It is removed from the old
                // owner's lifecycle before n is overwritten, since the old owner cannot be reached
                // afterwards.
                if (owner != navController.n) {
                    val oldOwner = navController.n
                    val observer = navController.r
                    if (oldOwner != null) {
                        val oldLifecycle = oldOwner.e()
                        if (oldLifecycle != null) {
                            oldLifecycle.f(observer)
                        }
                    }
                    navController.n = owner
                    owner.R.a(observer)
                }

                val store = owner.d()
                // The store is replaced only when it differs, and only while g is empty; otherwise
                // check throws IllegalStateException with the message below.
                if (navController.o != com.bumptech.glide.c_2.m(store)) {
                    check(navController.g.isEmpty()) {
                        "ViewModelStore should be set before setGraph call"
                    }
                    navController.o = com.bumptech.glide.c_2.m(store)
                }

                val dialogContext = owner.M()
                val dialogManager = owner.i()
                val dialogNavigator = j0.d_2(dialogContext, dialogManager)

                val navigators = navController.u
                // The dialog navigator is added before the fragment navigator, and both go into
                // the same navigators object u.
                navigators.a(dialogNavigator)

                val fragmentContext = owner.M()
                val fragmentManager = owner.i()
                val id = owner.z

                // Ids 0 and View.NO_ID (-1) fall back to the layout id. For example, owner.z of -1
                // gives nav_host_fragment_container, while any other nonzero id is used as is.
                val containerId = if (id == 0 || id == View.NO_ID) {
                    R.id.nav_host_fragment_container
                } else {
                    id
                }
                val fragmentNavigator = j0.n_2(fragmentContext, fragmentManager, containerId)

                navigators.a(fragmentNavigator)

                // Restore the saved navigation state, if any
                val savedState = (owner.U.g as m.r_2)
                    .c("android-support-nav:fragment:navControllerState")
                // With nothing stored under the state key, every restore step is skipped and the
                // controller keeps the values it was created with.
                if (savedState != null) {
                    // The class loader is set first so the parcelable arrays read below can be
                    // rebuilt with the app's classes.
                    savedState.classLoader = context.classLoader
                    navController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = savedState.getParcelableArray("android-support-nav:controller:backStack")

                    // m is cleared so that only restored stacks remain in it.
                    navController.m.clear()
                    val backStackDestIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Ids are paired by position, and only when both lists exist: destIds [10, 20]
                    // with ids [a, b] give l[10] = a and l[20] = b.
                    if (backStackDestIds != null && backStackIds != null) {
                        for ((index, destId) in backStackDestIds.withIndex()) {
                            navController.l[destId] = backStackIds[index]
                        }
                    }
                    val backStackStates = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        for (id in backStackStates) {
                            // Each stack is read from the state key plus its id, so id x is read
                            // from backStackStates:x. Ids with no stored array are skipped, and
                            // elements keep their stored order.
                            val backStack = savedState
                                .getParcelableArray("android-support-nav:controller:backStackStates:$id")
                            if (backStack != null) {
                                val backStackDeque = m2.e_2<h0.k_2>(backStack.size)
                                for (parcelable in backStack) {
                                    backStackDeque.b(parcelable as h0.k_2)
                                }
                                navController.m[id] = backStackDeque
                            }
                        }
                    }
                    navController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }

                (owner.U.g as m.r_2).f(
                    "android-support-nav:fragment:navControllerState",
                    androidx.lifecycle.Q_2(4, navController)
                )

                val graphState = (owner.U.g as m.r_2)
                    .c("android-support-nav:fragment:graphId")
                // A stored graph id overrides owner.b0; without one, b0 keeps its current value.
                if (graphState != null) {
                    owner.b0 = graphState.getInt("android-support-nav:fragment:graphId")
                }

                (owner.U.g as m.r_2).f(
                    "android-support-nav:fragment:graphId",
                    androidx.lifecycle.Q_2(5, owner)
                )

                val savedGraphId = owner.b0
                // A saved graph id wins; otherwise the graph id from the fragment arguments is used
                if (savedGraphId != 0) {
                    navController.t(
                        (navController.B.value as h0.G_2).b(
                            savedGraphId
                        ), null
                    )
                } else {
                    val arguments = owner.i
                    val graphId: Int =
                        arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs =
                        arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    // Null arguments or a missing key give 0, in which case t is never called and
                    // the controller is returned with no graph set.
                    if (graphId != 0) {
                        navController.t(
                            (navController.B.value as h0.G_2).b(
                                graphId
                            ), startDestinationArgs
                        )
                    }
                }

                navController
            }
            9 -> {
                val values = target as Array<Any?>
                N.U_2(4, values)
            }
            10 -> {
                (target as MultipleViewModel).start()
                Unit
            }
            11 -> {
                val host = target as BatchEditFragment
                val model = host.editViewModel
                // items is read once here, so the job gets the value current when this branch
                // runs.
                val items = host.editViewModel.items
                F2.h.b(
                    androidx.lifecycle.V.i(model),
                    null,
                    null,
                    BatchEditJob(model, items),
                    3
                )
                Unit
            }
            else -> {
                (target as PickerFragment).launchImagePicker()
                Unit
            }
        }
    }
}
