package unnamed;

/** The result of a load as a screen shows it; ErrorMessage is its error case. */
public abstract class LoadResult {
}
