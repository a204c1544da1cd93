/*
 * Pops the back stack down to and including graphId before showing destinationId, so Back cannot
 * return to any screen of that graph.
 */
package app.coroutines

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/** Navigates to a destination, leaving the graph's back stack behind. */
fun navigateToDestination(fragment: Fragment, destinationId: Int, graphId: Int, args: Bundle?) {
    fragment.findNavController().navigate(destinationId, args, NavOptions.Builder().setPopUpTo(graphId, true).build())
}
