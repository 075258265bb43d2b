/*
 * Deferred action that hands one OnlineConfig to ConfigHolder.save when invoked.
 */
package app.config.online

class SaveOnlineConfigLambda(val config: OnlineConfig) {

    operator fun invoke() {

        ConfigHolder.save(config)
    }
}
