/*
 * Dialog fragment that keeps inflated layouts and looked-up views in a companion KeyedListStore
 * fragment so they can be reused instead of recreated. Layouts are cached under "retainedLayout"
 * plus the layout id, and views under "retainedView" plus the view id. A cached view is detached
 * from its old parent before being handed back. Both the store and the dialog are added with a
 * normal commit, retried with commitAllowingStateLoss if that throws.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class RetainedDialogFragment extends DialogFragment {

    public KeyedListStore retainedFragment;

    public Dialog dialog;

    /**
     * Creates or finds the store on demand, so callers get one even if onCreate has not run yet.
     */
    public KeyedListStore getRetainedFragment() {
        if (retainedFragment == null) {
            initRetainedFragment();
        }
        return retainedFragment;
    }

    @Nullable
    public View findRetainedLayout(int layout) {
        return getRetainedFragment().findCachedView("retainedLayout" + layout);
    }

    /**
     * A cached layout is returned detached from its former parent so the caller can attach it
     * again; otherwise a fresh parentless view is inflated and cached under the key
     * findRetainedLayout reads.
     */
    public View inflateRetainedLayout(LayoutInflater inflater, @Nullable ViewGroup container, int layout) {
        String name = Util.concatStrInt("retainedLayout", layout);
        View result;
        if(findRetainedLayout(layout) != null) {
            result = findRetainedLayout(layout);
            AdUtils.detachFromParent(result);
        } else {
            result = inflater.inflate(layout, null, false);
            getRetainedFragment().cacheViewById.put(name, result);
        }
        return result;
    }

    @Nullable
    public View findRetainedView(String tag) {
        return getRetainedFragment().findCachedView("retainedView" + tag);
    }

    /**
     * Same reuse scheme for one child: the first call caches whatever container.findViewById
     * returns, and later calls return that cached view detached from its parent.
     */
    public View getOrRetainView(ViewGroup container, int viewId) {
        View result;

        if(hasRetainedView(viewId)) {
            result = findRetainedView("" + viewId);
            AdUtils.detachFromParent(result);
        } else {
            result = container.findViewById(viewId);
            getRetainedFragment().cacheViewById.put(Util.concatStrInt("retainedView", viewId), result);
        }
        return result;
    }

    public boolean hasRetainedLayout(int layout) {
        return findRetainedLayout(layout) != null;
    }

    public boolean hasRetainedView(int viewId) {
        return findRetainedView("" + viewId) != null;
    }

    public RetainedDialogFragment() {}

    /**
     * The store is keyed by this fragment's tag, so instances with different tags keep separate
     * caches, while a recreated instance with the same tag finds the existing store.
     */
    public final void initRetainedFragment() {
        FragmentManager fm = getFragmentManager();
        String fragmentTag = Util.newBuilder("retainedFragment").append(getTag()).toString();

        retainedFragment = (KeyedListStore)fm.findFragmentByTag(fragmentTag);

        // create the fragment the first time
        if (retainedFragment == null) {
            // add the fragment
            retainedFragment = new KeyedListStore();
            // commit throws IllegalStateException once the host's state has been saved, so the
            // retry commits while allowing that state to be lost.
            try {
                FragmentTransaction t = fm.beginTransaction();
                t.add(retainedFragment, fragmentTag);
                t.commit();
            } catch (IllegalStateException e) {
                Log.d(getClass().getSimpleName(), "IllegalStateException");
                FragmentTransaction t = fm.beginTransaction();
                t.add(retainedFragment, fragmentTag);
                t.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(STYLE_NO_TITLE);

        initRetainedFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onDialogDismissed(DialogInterface dialog) {
        throw null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction t = manager.beginTransaction();
            t.add(this, tag);
            t.commit();
        } catch (IllegalStateException e) {
            Log.d(getClass().getSimpleName(), "IllegalStateException");
            FragmentTransaction t = manager.beginTransaction();
            t.add(this, tag);
            t.commitAllowingStateLoss();
        }
    }
}
