package app.step.provider

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import app.base.lib.common.util.log.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

/**
 * Counts today's steps from the step-counter sensor. The host (MainActivity) sets [running] and feeds it the
 * stored day record ([PageJsonConsumer]: [stepData], then [registerSensor]) and the stored history
 * ([StateJsonConsumer]: [pageResult]).
 */
@Route(path = "/common/step/provider")
class StepProvider : IProvider, SensorEventListener {

    companion object {
        @JvmField
        val logger: Logger.Tagged = Logger.tag("StepProvider")
    }

    private var context: Context? = null

    private val gson by lazy { Gson() }

    val running = AtomicBoolean(false)

    /** Whether this listens to the step-counter sensor. */
    var registered = false
        private set

    var job: Job? = null

    /** Today's record: size = today's steps, total = the sensor value it counts from, index = the offset. */
    var stepData = PageInfo()

    var pageResult = PageResult(arrayListOf(), 0)

    var currentSteps = 0

    /** The sensor's reading that today's count starts from. */
    var minSensorValue = 0

    var offsetSteps = 0

    override fun init(context: Context?) {
        this.context = context?.applicationContext
    }

    fun gson(): Gson = gson

    fun sensorManager(): SensorManager? = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    fun registerSensor() {
        if (registered) return
        val manager = sensorManager() ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        registered = manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (!running.get()) return
        val value = event?.values?.firstOrNull()?.toInt() ?: return
        if (minSensorValue <= 0 || value < minSensorValue) {
            // first reading of the day, or the counter was reset by a reboot: count on from today's steps
            offsetSteps = currentSteps
            minSensorValue = value
        }
        currentSteps = value - minSensorValue + offsetSteps
        stepData.size = currentSteps
        stepData.total = minSensorValue
        stepData.index = offsetSteps
        stepData.timestamp = System.currentTimeMillis()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
