package unnamed

/** An event that opens a screen (NavigateToPlayer opens the player); MainActivity.navigate takes it. */
interface NavigationEvent
