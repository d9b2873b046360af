/*
 * Runs a program-set query in a coroutine on each call and writes the first mapped result, or the
 * failure, into the data source. The executor's flow passes through ResponseFlowMapper and then
 * ProgramSetFlow, and a catch stores any error in the data source. The state ends as -1 on failure
 * or an empty result, otherwise 0.
 */
package de.dradefen.audiothek.datalegacy.base

import de.dradefen.audiothek.datalegacy.graphql.ResponseFlowMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.CounterSet
import unnamed.DataSource
import unnamed.ProgramSetQuery
import unnamed.updateState

/**
 * This Task executes a flow and sends the data from it to the data source
 */
public class FlowBasedTask(private var started: Boolean, private val dataSource: DataSource, private val mapper: CounterSet, private val scope: CoroutineScope,private var job:Job?) {

    public fun call() {
        // Cancels the previous run so that an older job cannot overwrite a newer result.
        job?.cancel()
        job = scope.launch {
            dataSource.updateState(1)
            val apolloFlow = mapper.apolloExecutor.executeFlow(ProgramSetQuery(mapper.programId), true)
            val mappedResponseFlow = ResponseFlowMapper(apolloFlow)
            val programSetDataFlow = ProgramSetFlow(mappedResponseFlow)

            val catchingFlow = programSetDataFlow.catch { e ->
                val cause = e as? Exception
                    ?: Exception(e)
                cause.printStackTrace()
                dataSource.error=cause
                dataSource.updateState(-1)
            }

            // Takes only the first emission; a caught failure completes the flow with no value,
            // which gives null here.
            val flowResult = catchingFlow.firstOrNull()
            if (flowResult == null) {
                dataSource.updateState(-1)
            } else {
                dataSource.result.set(flowResult)
                dataSource.update()
                // an empty result counts as error state
                val newState = if (dataSource.result.isEmpty()) -1 else 0
                // The error is cleared only when the result is non-empty.
                if(newState!=-1){
                    dataSource.error=null
                }
                dataSource.state.setState(newState)
                dataSource.update()
            }

            started = true
            job?.cancel()
        }
    }
}
