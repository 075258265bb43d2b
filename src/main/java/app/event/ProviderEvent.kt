package app.event

/** An event of the step provider: its consumer ([app.step.provider.EventLogConsumer]) only logs that one came. */
class ProviderEvent
