package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates a controller to a route with the route's own options (NavController.navigate). */
object NavigationController {
    @JvmStatic
    fun navigateToRoute(controller: NavController, route: NavDirections) = controller.navigate(route)
}
