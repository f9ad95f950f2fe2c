/*
 * Robolectric tests for notification and view helpers. NotificationActionBuilder produces a
 * NotificationActionSpec; DecoratedStyleApplier picks a platform notification style;
 * ItemClickDispatcher routes list clicks to a drop-down popup or a SearchView; AnimatorTracker
 * keeps a host and a registry in step with an animator; and VisibilityStepper drives a view's
 * visibility or an AnimationGroup. Each test wires framework objects to one helper and checks the
 * state afterwards.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buildKeepsTheActionAndRefusesContextualWithoutIntent() {
        IconCompat icon = IconCompat.createWithResource(context, android.R.drawable.ic_media_play);
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // The 6000-character title must come out cut to NotificationTextUtil.MAX_LENGTH
        // characters.
        NotificationActionBuilder builder = new NotificationActionBuilder(icon, "x".repeat(6000), intent);
        ArrayList inputs = new ArrayList(List.of(new ReplyInputSpec(false, new CharSequence[0], Set.of("image/png"))));
        builder.remoteInputs = inputs;
        NotificationActionSpec spec = builder.build();
        assertSame(icon, spec.icon);
        assertEquals(NotificationTextUtil.MAX_LENGTH, spec.title.length());
        assertSame(intent, spec.actionIntent);
        // a data-only input isn't a text input
        assertNull(spec.remoteInputs);
        // With no other options set, the spec allows generated replies, shows a user interface and
        // is not contextual.
        assertTrue(spec.allowGeneratedReplies && spec.showsUserInterface && !spec.isContextual);
        ReplyInputSpec text = new ReplyInputSpec(true, null, Set.of());
        // Adding a free-form text input makes remoteInputs non-null, with the text input first
        // even though it was added second.
        inputs.add(text);
        assertSame(text, builder.build().remoteInputs[0]);

        NotificationActionBuilder contextual = new NotificationActionBuilder(icon, "title", null);
        contextual.isContextual = true;
        // A contextual action with no PendingIntent is refused when built.
        assertThrows(IllegalArgumentException.class, contextual::build);
    }

    String template(int kind) {
        Notification.Builder builder = new Notification.Builder(context, "channel");
        // The applier writes its style into the wrapped platform builder, and the template name is
        // read back from the built notification's extras.
        new DecoratedStyleApplier(kind).apply(new NotificationBuilderHolder(builder));
        return builder.build().extras.getString(Notification.EXTRA_TEMPLATE);
    }

    @Test
    public void styleApplierSetsDecoratedOrMediaStyle() {
        assertEquals(Notification.DecoratedCustomViewStyle.class.getName(), template(0));
        // Kind 0 applies the platform DecoratedCustomViewStyle but reports the compat name. Kind 1
        // applies MediaStyle and reports NotificationStyle's own class name.
        assertEquals("androidx.core.app.NotificationCompat$DecoratedCustomViewStyle", new DecoratedStyleApplier(0).getStyleName());
        assertEquals(Notification.MediaStyle.class.getName(), template(1));
        assertEquals(NotificationStyle.class.getName(), new DecoratedStyleApplier(1).getStyleName());
    }

    @Test
    public void itemClickSelectsClicksAndDismissesOrTellsSearchView() {
        List<Long> clicked = new ArrayList<>();
        // selections are recorded as negative positions
        ListView list = new ListView(context) {
            @Override
            public void setSelection(int position) {
                clicked.add((long) -position);
            }
        };
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, List.of("a", "b", "c"));
        list.setAdapter(adapter);
        DropDownPopup popup = new DropDownPopup(list, adapter);
        // In mode 0, with no click listener on the list, a click at 1 selects position 1 and
        // dismisses the popup. Once a listener is set, a click at 2 both selects it and calls the
        // listener with position 2 and id 2, recorded as 22.
        new ItemClickDispatcher(popup, 0).onItemClick(list, null, 1, 1);
        assertFalse(popup.showing);
        list.setOnItemClickListener((parent, view, position, id) -> clicked.add(position * 10 + id));
        new ItemClickDispatcher(new DropDownPopup(list, adapter), 0).onItemClick(list, null, 2, 2);
        assertEquals(List.of(-1L, -2L, 22L), clicked);

        SearchView searchView = new SearchView();
        searchView.suggestions = new CharSequence[] {"first", "second"};
        // Mode 1 copies the clicked suggestion, here index 1 "second", into the search view's
        // query.
        new ItemClickDispatcher(searchView, 1).onItemClick(null, null, 1, 1);
        assertEquals("second", searchView.query);
    }

    @Test
    public void trackerFollowsStartAndEnd() {
        AnimatorHost host = new AnimatorHost();
        AnimatorRegistry registry = new AnimatorRegistry();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        registry.add(animator);
        animator.addListener(new AnimatorTracker(host, registry));
        // Starting the animator adds it to the host's running set, and ending it removes it from
        // that set and from the registry.
        animator.start();
        assertTrue(host.runningAnimators.contains(animator));
        animator.end();
        assertTrue(host.runningAnimators.isEmpty() && registry.isEmpty());
    }

    @Test
    public void visibilityStepperModes() {
        View view = new View(context);
        view.setVisibility(View.GONE);
        VisibilityStepper stepper = new VisibilityStepper(new VisibilityHost(view), View.INVISIBLE);
        // start makes the GONE view visible, and step applies the target INVISIBLE. After cancel,
        // step leaves the view as it is.
        stepper.start();
        assertEquals(View.VISIBLE, view.getVisibility());
        stepper.step();
        assertEquals(View.INVISIBLE, view.getVisibility());
        VisibilityStepper cancelled = new VisibilityStepper(new VisibilityHost(view), View.GONE);
        cancelled.cancel();
        cancelled.step();
        assertEquals(View.INVISIBLE, view.getVisibility());

        AnimationGroup group = new AnimationGroup();
        group.animations.addAll(List.of("first", "second"));
        Recorder listener = new Recorder();
        group.listener = listener;
        group.running = true;
        // In group mode, two starts need two steps before the group ends. After one step only
        // groupStart has been reported; the second step clears running and reports groupEnd; a
        // later start and step begin a new cycle with another groupStart.
        VisibilityStepper counter = new VisibilityStepper(group);
        counter.start();
        counter.start();
        counter.step();
        assertEquals(List.of("groupStart"), listener.calls);
        counter.step();
        assertFalse(group.running);
        counter.start();
        counter.step();
        assertEquals(List.of("groupStart", "groupEnd", "groupStart"), listener.calls);
    }
}
