/*
 * Presents an app update described by a VersionBean taken from the arguments. On the update button
 * it either opens an app store or fetches and installs the APK. A bean type of 2 makes the update
 * forced: the dialog cannot be cancelled by touch or back, the close icon is hidden, and neither
 * path dismisses it. Without a store package, the APK is saved as chacha-<versionName>.apk in the
 * app's external Downloads folder and installed from there.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import kotlinx.coroutines.Job;


import com.melvitix.tools.base.BaseDialogFragment;
import com.melvitix.tools.utils.AppUtils;
import com.melvitix.tools.utils.DownloadUtils;
import com.melvitix.tools.utils.FileUtils;
import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.DialogUpdateBinding;
import com.bravivan.chacha.mvvm.model.bean.VersionBean;

import java.io.File;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateDialog extends BaseDialogFragment<DialogUpdateBinding> {
    public static final int DEFAULT_MODE = 0;
    public final UpdateDialogInflater bindingInflater = UpdateDialogInflater.INSTANCE;
    /**
     * Reassigned on each update click that takes the download path; it names the same file the
     * downloader writes to.
     */
    public File apkFile;
    public final Lazy bean$delegate;
    public Job downloader;

    public UpdateDialog() {
        final class BeanProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle arguments = UpdateDialog.this.getArguments();
                // Evaluated once through the lazy delegate; null when there are no arguments or no
                // bean entry.
                return arguments == null ? null : (VersionBean) arguments.getParcelable("bean");
            }

            public BeanProvider() {
                super(0);
            }
        }
        this.bean$delegate = (Lazy) kotlin.LazyKt.lazy(new BeanProvider());
    }

    public final VersionBean getBean() {
        return (VersionBean) this.bean$delegate.getValue();
    }

    @Override
    public Function1<LayoutInflater, DialogUpdateBinding> getInflate() {
        return this.bindingInflater;
    }

    @Override
    public void init() {
        VersionBean it = getBean();
        // With no bean, the texts stay as the layout sets them and the cancel settings are left
        // untouched.
        if (it != null) {
            ((DialogUpdateBinding) getBinding()).tvTitle.setText(it.getTitle());
            ((DialogUpdateBinding) getBinding()).tvSubTitle.setText(it.getSubtitle());
            ((DialogUpdateBinding) getBinding()).tvContent.setText(it.getContent());
            // Type 2 marks a forced update that cannot be closed
            boolean canClose = true;
            // A null type counts as closable: type 1 or null gives canClose true, while type 2
            // gives false.
            if (it.getType() == null || it.getType().intValue() != 2) {
                canClose = true;
            } else {
                canClose = false;
            }
            setCanceledOnTouchOutside(canClose);
            setDialogCancelable(canClose);
            ((DialogUpdateBinding) getBinding()).ivClose.setVisibility(canClose ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        boolean hasDownload;
        Integer id = view == null ? null : Integer.valueOf(view.getId());
        if (id != null && id.intValue() == R.id.tvUpdate) {
            VersionBean it = getBean();
            // No bean means there is nothing to update, so the click is ignored.
            if (it == null) {
                return;
            }
            AppUtils appUtils = AppUtils.INSTANCE;
            String marketPkg = appUtils.getStorePackageName();
            // An available store package takes priority over the direct download.
            if (marketPkg != null) {
                appUtils.skipStore(getRequireContext(), marketPkg);
                // A forced update leaves the dialog showing after the store is opened.
                if (it.getType() == null || it.getType().intValue() != 2) {
                    dismiss();
                }
            } else {
                // This is the same cached bean as above, read again through the lazy delegate.
                VersionBean value = getBean();
                if (value != null) {
                    StringBuilder sb = new StringBuilder("chacha-");
                    // A versionName of 1.2.0 yields chacha-1.2.0.apk; a null versionName appends
                    // the text null.
                    sb.append((Object) value.getVersionName()).append(".apk");
                    String name = sb.toString();
                    FileUtils fileUtils = FileUtils.INSTANCE;
                    String externalFilesDir = fileUtils.getExternalFilesDir(getRequireContext(), Environment.DIRECTORY_DOWNLOADS);
                    File file = new File(externalFilesDir, name);
                    this.apkFile = file;
                    // File.length returns 0 for a file that does not exist, so reading it before
                    // the exists check is harmless.
                    long mLength = this.apkFile.length();
                    // An existing file of the expected size is installed instead of downloaded again
                    if (!this.apkFile.exists()) {
                        hasDownload = false;
                    } else {
                        // Without apkSize a present file cannot be checked, so it is downloaded
                        // again. With an apkSize of 10485760, a file of exactly that length is
                        // installed, while a partial 5000000-byte file triggers a new download.
                        if (value.getApkSize() == null) {
                            hasDownload = false;
                        } else {
                            if (mLength == value.getApkSize().longValue()) {
                                hasDownload = true;
                            } else {
                                hasDownload = false;
                            }
                        }
                    }
                    if (!hasDownload) {
                        // The target path uses the same directory and name as apkFile. The
                        // progress callback moves the progress bar's position and invalidates it
                        // so it redraws.
                        new DownloadUtils(getRequireActivity(), value.getUrl(), externalFilesDir + "/" + name).setOnPrepare(() -> {
                            // Downloading: the button gives way to the progress bar
                            ((DialogUpdateBinding) getBinding()).tvUpdate.setVisibility(View.GONE);
                            ((DialogUpdateBinding) getBinding()).progress.setVisibility(View.VISIBLE);
                            return kotlin.Unit.INSTANCE;
                        }).setOnProgress(percent -> {
                            ((DialogUpdateBinding) getBinding()).progress.setPosition(percent);
                            ((DialogUpdateBinding) getBinding()).progress.invalidate();
                            return kotlin.Unit.INSTANCE;
                        }).download();
                    } else {
                        ((DialogUpdateBinding) getBinding()).progress.setVisibility(View.GONE);
                        ((DialogUpdateBinding) getBinding()).tvUpdate.setVisibility(View.VISIBLE);
                        // The progress bar is hidden and the button restored first, so a forced
                        // dialog that stays open shows the button again.
                        AppUtils.INSTANCE.install(getRequireContext(), this.apkFile);
                        ((DialogUpdateBinding) getBinding()).tvUpdate.setText("立即安装");
                        // Non-forced updates close once installation has been started; forced ones
                        // stay open.
                        if (value.getType() == null || value.getType().intValue() != 2) {
                            dismiss();
                        }
                    }
                }
            }
        } else if (id != null && id.intValue() == R.id.ivClose) {
            // The close icon is visible only for non-forced updates, as set in init.
            dismiss();
        }
    }

    /**
     * Both clickable views route to onClick, which tells them apart by id.
     */
    @Override
    public void setListeners() {
        ((DialogUpdateBinding) getBinding()).tvUpdate.setOnClickListener(this);
        ((DialogUpdateBinding) getBinding()).ivClose.setOnClickListener(this);
    }
}
