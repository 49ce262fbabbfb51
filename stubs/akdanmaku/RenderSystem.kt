/*
 * Plain stand-in for the danmaku engine's (com.kuaishou.akdanmaku, not served) render system: its
 * render config, whose drawing cache is looked up by style.
 */
package com.kuaishou.akdanmaku.ecs.system

import unnamed.RenderConfig

class RenderSystem(@JvmField val r: RenderConfig)
