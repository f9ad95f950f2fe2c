/*
 * An ExecutionContext subtype built from a ready element map; it adds nothing else.
 */
package unnamed;

import java.util.HashMap;

/**
 * The context a job runs in.
 */
public final class JobContext extends ExecutionContext {
    public JobContext(HashMap elements) {
        super(elements);
    }
}
