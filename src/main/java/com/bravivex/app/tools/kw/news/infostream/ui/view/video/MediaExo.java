package com.bravivex.app.tools.kw.news.infostream.ui.view.video;

import androidx.annotation.Keep;

/**
 * keep类，避免ProGuard套件处理
 */
@Keep
public class MediaExo {
}
