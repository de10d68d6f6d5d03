// Stand-in, shrunk name: kotlinx-coroutines' Job.
package f.a;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class x0 {
    public final Job job;

    public x0(Job job) {
        this.job = job;
    }

    public void v(CancellationException cause) {
        job.cancel(cause);
    }
}
