/*
 * Stand-in for NkPTPDriver, Nikon's PTP camera control module (a MAID module), which
 * com.melletia.camera.nikon.NikonMaid loads next to libNikon. The module's work (finding the
 * camera, its capabilities, capture) is done by the Nikon stand-in (Nikon.c); this library only
 * gives the module's entry point, which reports "not supported" for every command, so that the
 * library the wrapper loads is present.
 */
#include <stdint.h>

#define kNkMAIDResult_NotSupported (-127)

int32_t MAIDEntryPoint(void *object, uint32_t command, uint32_t param, uint32_t data_type,
	intptr_t data, void *complete_proc, intptr_t ref_complete)
{
	(void) object; (void) command; (void) param; (void) data_type; (void) data;
	(void) complete_proc; (void) ref_complete;
	return kNkMAIDResult_NotSupported;
}
