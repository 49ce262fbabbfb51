/*
 * Plain stand-in for the danmaku engine's (com.kuaishou.akdanmaku, not served) data system: the
 * list of items (A) that the engine shows, which is the engine stand-in's item list.
 */
package com.kuaishou.akdanmaku.ecs.system

import unnamed.DanmakuEngine
import unnamed.DanmakuEntity

class DataSystem(engine: DanmakuEngine) {
    @JvmField val A: MutableList<DanmakuEntity> = engine.items
}
