package app.settings.model

/**
 * A short sync key on a config field ("a".."d" on the online config's parts, "q1".."t1" on their fields);
 * [AnnotationFieldNamingStrategy] turns the key into the field's JSON name.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigHolder(val value: String)
