package app.device.battery.status.model

/** The battery's charge in percent, as the lock screen's progress page shows it. */
class BatteryState(@JvmField val level: Int)
