/* Stands for kotlinx.coroutines' Job.Key. */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobKey {
    public static final Job.Key Key = Job.Key;
}
