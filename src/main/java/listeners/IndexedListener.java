package listeners;

import app.dispatch2.TaggedHolder;
import app.wallpaper.ApiUrls;
import app.wallpaper.ParamsRequest;

import com.alvozo.synthix.MainActivity;

import fragments.ProfileFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import util.AppUtils;

/**
 * An (owner, kind) listener. Kind 0 is the category adapter's context: its owner is a
 * binding.FragmentRef that ClickHandler reads, and it waits on no task. Kind 14 follows the Me
 * tab's sign-out.
 */
public final class IndexedListener implements OnCompleteListener {
    public final Object owner;
    public final int kind;

    public IndexedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // Kind 0 and any unknown kind do nothing when the task completes.
        switch (kind) {
            case 14: {
                // Signed out of the sign-in service: tell the server (ParamsRequest's MainActivity
                // params carry the user id) and forget the signed-in state.
                ProfileFragment fragment = (ProfileFragment) owner;
                // requireContext throws if the fragment is detached; the cast requires a
                // MainActivity host.
                MainActivity activity = (MainActivity) fragment.requireContext();
                AppUtils.getRequestQueue(activity).add(new ParamsRequest(activity, ApiUrls.googleLogoutUrl, fragment, new TaggedHolder((Object) fragment, 14), 1));
                // The task's result is never read: the flag is cleared whether or not sign-out
                // succeeded, and without waiting for the server.
                fragment.userPrefs().edit().putBoolean("isLoggedIn", false).apply();
                // Runs after the flag write; apply() makes the false value visible to readers
                // straight away.
                fragment.showUser();
                break;
            }
            default:
                break;
        }
    }
}
