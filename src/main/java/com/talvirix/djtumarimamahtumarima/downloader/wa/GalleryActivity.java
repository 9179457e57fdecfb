package com.talvirix.djtumarimamahtumarima.downloader.wa;

import compat.ComponentActivityRef;

/** The status saver gallery; its contents are not part of this project. */
public class GalleryActivity extends ComponentActivityRef {
}
