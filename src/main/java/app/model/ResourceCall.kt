/*
 * Wraps getResourceList so a ResourceCall instance can be invoked like a function.
 */
package app.model

class ResourceCall(
    private val model: ConfigModel
) {

    suspend operator fun invoke() = model.api.getResourceList()

}
