/*
 * Stands in for the updater library's UpdaterConfig: what Updater downloads and how.
 */
package com.biejigw.updater.updater;

import android.content.Context;

public class UpdaterConfig {
    final Context context;
    String title;
    String description;
    String fileUrl;
    String filename;
    boolean canMediaScanner;

    private UpdaterConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static class Builder {
        private final UpdaterConfig config;

        public Builder(Context context) {
            config = new UpdaterConfig(context);
        }

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            config.description = description;
            return this;
        }

        public Builder setFileUrl(String fileUrl) {
            config.fileUrl = fileUrl;
            return this;
        }

        public Builder setFilename(String filename) {
            config.filename = filename;
            return this;
        }

        public Builder setCanMediaScanner(boolean canMediaScanner) {
            config.canMediaScanner = canMediaScanner;
            return this;
        }

        /** DownloadManager.Request's flags (1 mobile, 2 Wi-Fi); the stand-in uses whatever network is up. */
        public Builder setAllowedNetworkTypes(int allowedNetworkTypes) {
            return this;
        }

        public UpdaterConfig build() {
            return config;
        }
    }
}
