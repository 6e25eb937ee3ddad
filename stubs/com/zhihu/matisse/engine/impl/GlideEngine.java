// Stand-in for com.zhihu.matisse.engine.impl.GlideEngine (Matisse, not served by a registry): the Glide image
// loader choice; see ImageEngine for why nothing is drawn through it here.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
