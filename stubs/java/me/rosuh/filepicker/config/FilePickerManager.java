// Stand-in for AndroidFilePicker: picks files through the system document picker; a headless fragment takes the
// result, copies content: files into the cache dir, applies the filter, then hands the result to the caller's
// onActivityResult. obtainData() returns the kept paths.
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.bean.FileItemBeanImpl;

public final class FilePickerManager {
    public static final FilePickerManager INSTANCE = new FilePickerManager();
    private static final String TAG = "FilePickerManager.result";
    private static Activity activity;
    private static Fragment fragment;
    private static AbstractFileFilter filter;
    private static boolean singleChoice;
    private static final List<String> data = new ArrayList<>();

    private FilePickerManager() {
    }

    public static FilePickerManager from(Activity a) {
        activity = a;
        fragment = null;
        filter = null;
        singleChoice = false;
        return INSTANCE;
    }

    public static FilePickerManager from(Fragment f) {
        from(f.requireActivity());
        fragment = f;
        return INSTANCE;
    }

    public FilePickerManager filter(AbstractFileFilter fileFilter) {
        filter = fileFilter;
        return this;
    }

    public FilePickerManager enableSingleChoice() {
        singleChoice = true;
        return this;
    }

    public void forResult(int requestCode) {
        FragmentManager fm = fragment != null ? fragment.getChildFragmentManager()
                : activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : null;
        if (fm == null) {
            // When the host is not a FragmentActivity, the result goes straight to the activity
            // and collect never runs, so obtainData() does not hold the picked files, unlike the
            // library, which fills it for any host.
            activity.startActivityForResult(pickIntent(), requestCode);
            return;
        }
        ResultFragment f = new ResultFragment();
        Bundle args = new Bundle();
        args.putInt("code", requestCode);
        f.setArguments(args);
        fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
        fragment = null;
        activity = null;
    }

    public static List<String> obtainData() {
        return new ArrayList<>(data);
    }

    static Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !singleChoice);
        return intent;
    }

    static void collect(Context context, Intent result) {
        data.clear();
        if (result == null) return;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = result.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (result.getData() != null) {
            uris.add(result.getData());
        }
        ArrayList<FileItemBeanImpl> items = new ArrayList<>();
        for (Uri uri : uris) {
            String path = toPath(context, uri);
            // A uri that cannot be copied is dropped without notice, so the result can hold fewer
            // paths than were picked.
            if (path != null) items.add(new FileItemBeanImpl(new File(path).getName(), path, false));
        }
        // The filter sees only the picked files, each marked as not a directory; in
        // AndroidFilePicker it runs on folder listings while browsing.
        if (filter != null) items = filter.doFilter(items);
        for (FileItemBeanImpl item : items) data.add(item.getFilePath());
    }

    private static String toPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String name = null;
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        } catch (Exception ignored) {
        }
        if (name == null) name = "file_" + System.currentTimeMillis();
        File dir = new File(context.getCacheDir(), "filepicker/" + System.currentTimeMillis());
        dir.mkdirs();
        File out = new File(dir, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static class ResultFragment extends Fragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) startActivityForResult(pickIntent(), 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent result) {
            super.onActivityResult(requestCode, resultCode, result);
            if (resultCode == Activity.RESULT_OK) collect(requireContext(), result); else data.clear();
            int code = requireArguments().getInt("code");
            Fragment parent = getParentFragment();
            Activity host = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (parent != null) {
                parent.onActivityResult(code, resultCode, result);
                return;
            }
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(host, code, resultCode, result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
