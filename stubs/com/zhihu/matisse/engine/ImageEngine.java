// Stand-in for com.zhihu.matisse.engine.ImageEngine (Matisse, not served by a registry): the image loader Matisse's
// own gallery draws thumbnails with. The stand-in picks through the system's picker, which draws its own, so the
// engine is only carried along.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
