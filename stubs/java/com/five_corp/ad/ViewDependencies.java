package com.five_corp.ad;

import unnamed.LocalCacheFileManager;
import unnamed.ImageLoader;

/**
 * Stand-in for the Five ad SDK's ViewDependencies: the file manager and image loader a movie
 * view uses.
 */
public class ViewDependencies {
    public LocalCacheFileManager fileManager;
    public ImageLoader imageLoader;
}
