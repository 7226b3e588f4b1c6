/*
 * Builds one object chosen by switchIndex from target: a view-model factory for a back stack
 * entry, a NavInflater for a controller, or a fully wired host controller for a host fragment. The
 * third kind does the most work. It ties the controller to the fragment's lifecycle and view-model
 * store, then restores the saved back stack, graph id and deep-link flag. It registers providers
 * so the next save writes them back, and finally sets the graph.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavInflater

// Kinds 14, 15 and 16 of SwitchLambda2, moved out unchanged: the navigation library's
// NavBackStackEntry default view-model factory, NavController's NavInflater and NavHostFragment's
// NavHostController (with its saved state), reading that library's private state. Nothing creates
// these kinds; MainActivity hosts a LenientNavHostFragment, a served NavHostFragment.
class NavigationLibraryLambda(val switchIndex: Int, val target: Any) : LambdaBase(0), () -> Any? {
    override fun invoke(): Any? {
        return when (this.switchIndex) {
            14 -> {
                val backStackEntry = target as NavBackStackEntry
                // Null when the entry has no context or its application context is not an
                // Application; the factory gets the null as is.
                val application = backStackEntry.context?.applicationContext as? Application
                EntryViewModelFactory(application, backStackEntry, backStackEntry.arguments)
            }
            15 -> {
                val navigationController = target as NavController
                // The inflater reads graphs with the controller's own context and navigators.
                NavInflater(navigationController.context, navigationController.navigatorProvider)
            }
            16 -> {
                val fragment = target as NavigationHostFragment
                // A fragment not yet attached has no context, so the controller cannot be built
                // and this throws.
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val controller = NavigationHostController(context)
                // Move the lifecycle observer over to the hosting fragment
                if (fragment != controller.lifecycleOwner) {
                    val previousOwner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    // Drops the observer from the old owner's lifecycle first, so it is never
                    // watching two lifecycles at once.
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    controller.lifecycleOwner = fragment
                    fragment.lifecycle.addObserver(observer)
                }
                val viewModelStore = fragment.viewModelStore
                val currentViewModel = controller.viewModel
                val extras = CreationExtras.Empty
                val factory = NavigationControllerViewModel.FACTORY
                // Looks the view model up in the fragment's store under the provider's default
                // key, here
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.NavigationControllerViewModel".
                val provider = ModelProvider(viewModelStore, factory, extras)
                val modelClass = NavigationControllerViewModel::class
                val className = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                if (currentViewModel != provider.get(
                        modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:$className"
                    ) as NavigationControllerViewModel
                ) {
                    // The store can only be swapped while the back stack is still empty, that is
                    // before any graph is set.
                    if (!controller.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    val newProvider = ModelProvider(viewModelStore, factory, extras)
                    val newModelClass = NavigationControllerViewModel::class
                    val newClassName = newModelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    controller.viewModel = newProvider.get(
                        newModelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:$newClassName"
                    ) as NavigationControllerViewModel
                }
                // Called after the lifecycle and store are in place and before saved state and the
                // graph, so the fragment's hook sees a wired controller with no back stack yet.
                fragment.onCreateNavHostController(controller)
                // Restore the controller state saved by the fragment
                val state = fragment.savedStateRegistry.consumeState("android-support-nav:fragment:navControllerState")
                // Stays 0, meaning no graph, unless the fragment's arguments give one below.
                var graphIdArgument = 0
                if (state != null) {
                    // Set before any parcelable is read, so the saved entries unparcel with the
                    // app's classes.
                    state.classLoader = context.classLoader
                    controller.navigatorStateToRestore = state.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore = state.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.backStackStates
                    // Emptied before refilling, so only the states saved in this bundle remain.
                    backStackStates.clear()
                    val destIds = state.getIntArray("android-support-nav:controller:backStackDestIds")
                    val stackIds = state.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (destIds != null && stackIds != null) {
                        var index = 0
                        for (destId in destIds) {
                            // Pairs the two lists by position: destIds[0] maps to stackIds[0],
                            // destIds[1] to stackIds[1].
                            controller.backStackMap.put(destId, stackIds[index])
                            index++
                        }
                    }
                    val stateIds = state.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            val parcelables = state.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                            if (parcelables != null) {
                                // addLast keeps the saved order of each stack's entries.
                                val entries = ArrayDeque<BackStackEntryState>(parcelables.size)
                                val iterator = parcelables.iterator()
                                while (iterator.hasNext()) {
                                    entries.addLast(iterator.next() as BackStackEntryState)
                                }
                                backStackStates.put(id, entries)
                            }
                        }
                    }
                    // A bundle without this key reads as false.
                    controller.deepLinkHandled = state.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // Registered only after restoring, under the same key consumed above, so the next
                // save writes this controller's state there.
                fragment.savedStateRegistry.registerProvider(
                    "android-support-nav:fragment:navControllerState",
                    StateProviderLambda(3, controller)
                )
                val graphState = fragment.savedStateRegistry.consumeState("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    // A graph id restored from saved state replaces whatever the fragment held.
                    fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerProvider(
                    "android-support-nav:fragment:graphId",
                    StateProviderLambda(4, fragment)
                )
                var startDestinationArgs: Bundle? = null
                val inflaterLazy = controller.inflaterLazy
                // A nonzero graph id from saved state wins over the arguments, and the start
                // arguments then stay null. If both give 0, no graph is set and the controller is
                // returned without one.
                if (fragment.graphId != 0) {
                    controller.setGraph((inflaterLazy.value as NavInflater).inflate(fragment.graphId), null)
                } else {
                    val arguments = fragment.arguments
                    if (arguments != null) {
                        graphIdArgument = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    if (arguments != null) {
                        startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    // For example, arguments holding graph id 5 and a start-arguments bundle
                    // inflate graph 5 and start it with those arguments.
                    if (graphIdArgument != 0) {
                        controller.setGraph(
                            (inflaterLazy.value as NavInflater).inflate(graphIdArgument),
                            startDestinationArgs
                        )
                    }
                }
                // The else branch throws for any index other than 14, 15 or 16.
                controller
            }
            else -> throw IllegalArgumentException()
        }
    }
}
