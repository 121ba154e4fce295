/*
 * Stands in for RxPermissions (runtime permissions as Observables). Permissions already granted
 * are answered at once; otherwise a headless fragment asks the platform (through
 * ActivityCompat.requestPermissions) and, when the answer comes back (onRequestPermissionsResult),
 * emits what checkSelfPermission then reports.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits once: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).all(new Predicate<Permission>() {
            @Override
            public boolean test(Permission permission) {
                return permission.granted;
            }
        }).toObservable();
    }

    /** Emits one Permission for each permission asked for. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Permission> results = check(activity, permissions);
                for (Permission permission : results) {
                    if (!permission.granted) {
                        // Unlike RxPermissions, which asks the platform only for the permissions
                        // not yet granted and answers the granted ones at once, this stub asks
                        // again for every permission in the call as soon as any one of them is
                        // missing.
                        return fragment().request(permissions);
                    }
                }
                return Observable.fromIterable(results);
            }
        });
    }

    static List<Permission> check(Context context, String[] permissions) {
        List<Permission> results = new ArrayList<>();
        for (String permission : permissions) {
            results.add(new Permission(
                    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED));
        }
        return results;
    }

    private PermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Receives the platform's answer; one subject per request code. */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<PublishSubject<Permission>> pending = new SparseArray<>();
        private final SparseArray<String[]> asked = new SparseArray<>();
        private int nextCode = 1;

        Observable<Permission> request(String[] permissions) {
            PublishSubject<Permission> subject = PublishSubject.create();
            int code = nextCode++;
            pending.put(code, subject);
            asked.put(code, permissions);
            requestPermissions(permissions, code);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PublishSubject<Permission> subject = pending.get(requestCode);
            if (subject == null) {
                return;
            }
            pending.remove(requestCode);
            for (Permission permission : check(requireContext(), asked.get(requestCode))) {
                subject.onNext(permission);
            }
            asked.remove(requestCode);
            subject.onComplete();
        }
    }
}
