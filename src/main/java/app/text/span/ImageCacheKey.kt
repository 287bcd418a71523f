/*
 * A value key for a scaled image: two keys are equal exactly when url, width, height, border
 * radius and resize mode all match, and the hash reads the same five fields.
 */
package app.text.span

import app.core.HashCombiner

class ImageCacheKey(
    val width: Int,
    val height: Int,
    val borderRadius: Int,
    val url: String,
    val resizeMode: String
){
    override fun equals(other: Any?): Boolean{
        if(this === other){
            return true
        }
        // Null and any other type compare unequal.
        if(other !is ImageCacheKey){
            return false
        }
        if(url != other.url){
            return false
        }
        if(width != other.width){
            return false
        }
        if(height != other.height){
            return false
        }
        if(borderRadius != other.borderRadius){
            return false
        }
        if(resizeMode != other.resizeMode){
            return false
        }

        return true
    }

    override fun hashCode(): Int{
        var result = 31 * url.hashCode()
        result = HashCombiner.combine(width, result, 31)
        result = HashCombiner.combine(height, result, 31)
        result = HashCombiner.combine(borderRadius, result, 31)
        result += resizeMode.hashCode()
        return result
    }

    /**
     * Example output: CacheKey(url=a.png, width=100, height=50, borderRadius=8, resizeMode=cover).
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("CacheKey(")
            .append("url=").append(url)
            .append(", width=").append(width)
            .append(", height=").append(height)
            .append(", borderRadius=").append(borderRadius)
            .append(", resizeMode=").append(resizeMode)
            .append(")")
        return sb.toString()
    }
}
