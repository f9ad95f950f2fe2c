package unnamed;

import java.util.ArrayList;

/**
 * The animators registered for a run.
 */
public final class AnimatorRegistry extends ArrayList {}
