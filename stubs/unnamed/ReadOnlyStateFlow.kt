/*
 * Stand-in for kotlinx.coroutines' ReadonlyStateFlow (internal there) under the name the app's
 * files use: a read-only view of a StateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

class ReadOnlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
