/*
 * Models a task as a named, ordered list of turnpoints plus speed-section direction and type, time
 * gates, goal type, an optional deadline and an import time, serialized through the nested
 * $serializer singleton. Reading collects properties into locals and a seen bit mask, and the mask
 * constructor then fills every absent optional property with a default. Writing leaves out any
 * value equal to those same defaults, so an omitted value reads back unchanged. Turnpoints are the
 * one required property, and both copy and sssIndex work on that list.
 */
package app.dorsano.nav;

import E5.n_2;

import Z5.d_2;

import c6.a_2;
import c6.b_2;

import d6.D_2;
import d6.J_2;
import d6.O_2;
import d6.Q_2;
import d6.c0_2;
import d6.y_2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import navigation.GoalType;
import navigation.SssDirection;
import navigation.SssType;
import navigation.TpType;

import r5.v_2;

public final class Task {
    public static final Companion Companion = new Companion();
    // Serializers per property index; null where a primitive serializer is used.
    public static final KSerializer[] childSerializers = {null, new d6.c_2(Turnpoint.$serializer.INSTANCE), SssDirection.Companion.serializer(), SssType.Companion.serializer(), new d6.c_2(D_2.a), GoalType.Companion.serializer(), null, null};
    /**
     * Null when the input had no deadline; serialize then omits it unless composite.p returns
     * true.
     */
    public final Integer deadlineS;
    /**
     * 0 when absent from decoded input or when built with the seven-argument constructor; 0 is
     * also the value serialize leaves out.
     */
    public final long importedAt;
    public final String name;
    /**
     * The only property the decoding constructor requires; sssIndex scans it from the front.
     */
    public final List turnpoints;
    public final SssDirection sssDirection;
    public final SssType sssType;
    public final List timeGatesS;
    public final GoalType goalType;

    @q5.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Registers the eight properties in the order that gives indices 0 to 7. Only
            // turnpoints is flagged false, matching the one property with no default in the mask
            // constructor.
            Q_2 pluginDescriptor = new Q_2("app.dorsano.nav.Task", $serializer, 8);
            pluginDescriptor.m("name", true);
            pluginDescriptor.m("turnpoints", false);
            pluginDescriptor.m("sssDirection", true);
            pluginDescriptor.m("sssType", true);
            pluginDescriptor.m("timeGatesS", true);
            pluginDescriptor.m("goalType", true);
            pluginDescriptor.m("deadlineS", true);
            pluginDescriptor.m("importedAt", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Task.childSerializers;
            // Indices 0, 6 and 7 are built here because the static array holds null at those
            // positions. The others come from Task.childSerializers, so deserialize, serialize and
            // this method share the same instances.
            return new KSerializer[]{c0_2.a, serializers[1], serializers[2], serializers[3], serializers[4], serializers[5], G5.b_2.Y(D_2.a), J_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public final Task deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            a_2 composite = decoder.a(descriptor);
            KSerializer[] serializers = Task.childSerializers;
            String name = null;
            List turnpoints = null;
            SssDirection sssDirection = null;
            SssType sssType = null;
            List timeGates = null;
            GoalType goalType = null;
            Integer deadline = null;
            int running = 1;
            // importedAt starts at 0 and the object locals at null. For a property that never
            // appears, the mask constructor ignores the local and assigns its own default.
            long importedAt = 0;
            int seen = 0;
            while (running != 0) {
                int index = composite.o(descriptor);
                // Each case sets bit 1<<index in seen. For example, input with name, turnpoints
                // and deadlineS gives seen = 1|2|64 = 67, so the constructor keeps those three and
                // defaults the rest. Index -1 ends the loop, and any index above 7 throws.
                switch (index) {
                    case -1:
                        running = 0;
                        break;
                    case 0:
                        name = composite.h(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current turnpoints value is passed as the last argument of each read
                        // at this index.
                        turnpoints = (List) composite.u(descriptor, 1, serializers[1], turnpoints);
                        seen |= 2;
                        break;
                    case 2:
                        sssDirection = (SssDirection) composite.u(descriptor, 2, serializers[2], sssDirection);
                        seen |= 4;
                        break;
                    case 3:
                        sssType = (SssType) composite.u(descriptor, 3, serializers[3], sssType);
                        seen |= 8;
                        break;
                    case 4:
                        timeGates = (List) composite.u(descriptor, 4, serializers[4], timeGates);
                        seen |= 16;
                        break;
                    case 5:
                        goalType = (GoalType) composite.u(descriptor, 5, serializers[5], goalType);
                        seen |= 32;
                        break;
                    case 6:
                        deadline = (Integer) composite.r(descriptor, 6, D_2.a, deadline);
                        seen |= 64;
                        break;
                    case 7:
                        importedAt = composite.p(descriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new d_2(index);
                }
            }
            composite.b(descriptor);
            return new Task(seen, name, turnpoints, sssDirection, sssType, timeGates, goalType, deadline, importedAt);
        }

        public final void serialize(Encoder encoder, Task value) {
            n_2.f(encoder, "encoder");
            n_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            Companion companion = Task.Companion;
            boolean encodeName = composite.p(descriptor);
            String name = value.name;
            // name is written when composite.p returns true or when it differs from "Task", the
            // value the mask constructor uses when bit 1 is clear.
            if (encodeName || !n_2.a(name, "Task")) {
                ((f6.v_2) composite).B(descriptor, 0, name);
            }
            f6.v_2 jsonEncoder = (f6.v_2) composite;
            // Written unconditionally because decoding throws when turnpoints is absent.
            jsonEncoder.A(descriptor, 1, Task.childSerializers[1], value.turnpoints);
            boolean encodeDirection = composite.p(descriptor);
            SssDirection sssDirection = value.sssDirection;
            // EXIT, RACE, the v_2.H list, CYLINDER, null and 0 in these checks are the same
            // defaults the mask constructor assigns, so the two must be changed together.
            if (encodeDirection || sssDirection != SssDirection.EXIT) {
                jsonEncoder.A(descriptor, 2, Task.childSerializers[2], sssDirection);
            }
            boolean encodeSssType = composite.p(descriptor);
            SssType sssType = value.sssType;
            if (encodeSssType || sssType != SssType.RACE) {
                jsonEncoder.A(descriptor, 3, Task.childSerializers[3], sssType);
            }
            boolean encodeTimeGates = composite.p(descriptor);
            List timeGates = value.timeGatesS;
            if (encodeTimeGates || !n_2.a(timeGates, v_2.H)) {
                jsonEncoder.A(descriptor, 4, Task.childSerializers[4], timeGates);
            }
            boolean encodeGoalType = composite.p(descriptor);
            GoalType goalType = value.goalType;
            if (encodeGoalType || goalType != GoalType.CYLINDER) {
                jsonEncoder.A(descriptor, 5, Task.childSerializers[5], goalType);
            }
            boolean encodeDeadline = composite.p(descriptor);
            Integer deadline = value.deadlineS;
            // A null deadline is normally omitted and decodes back to null through the cleared bit
            // 64.
            if (encodeDeadline || deadline != null) {
                composite.r(descriptor, 6, D_2.a, deadline);
            }
            boolean encodeImportedAt = composite.p(descriptor);
            long importedAt = value.importedAt;
            if (encodeImportedAt || importedAt != 0) {
                jsonEncoder.z(descriptor, 7, importedAt);
            }
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Task) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public Task(String name, ArrayList turnpoints, SssDirection sssDirection, SssType sssType, List timeGatesS, GoalType goalType, Integer deadlineS) {
        // Delegates with importedAt 0, the same value a decoded task without importedAt gets.
        this(name, turnpoints, sssDirection, sssType, timeGatesS, goalType, deadlineS, 0L);
    }

    // Index of the first start-of-speed-section turnpoint, or -1 if there is none.
    public final int sssIndex() {
        // Only the first match counts: with types TURNPOINT, SSS, SSS the result is 1, and an
        // empty list gives -1.
        int i = 0;
        for (Turnpoint turnpoint : (List<Turnpoint>) this.turnpoints) {
            if (turnpoint.type == TpType.SSS) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Task)) {
            return false;
        }
        Task task = (Task) obj;
        // Enums are compared by identity and the other fields through n_2.a. importedAt takes
        // part, so two copies differing only in import time are unequal.
        if (!n_2.a(this.name, task.name) || !n_2.a(this.turnpoints, task.turnpoints) || this.sssDirection != task.sssDirection || this.sssType != task.sssType || !n_2.a(this.timeGatesS, task.timeGatesS) || this.goalType != task.goalType || !n_2.a(this.deadlineS, task.deadlineS) || this.importedAt != task.importedAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines every field that equals compares; a null deadline contributes 0.
        int g = A0.a_2.g((this.sssType.hashCode() + ((this.sssDirection.hashCode() + A0.a_2.g(this.name.hashCode() * 31, 31, this.turnpoints)) * 31)) * 31, 31, this.timeGatesS);
        Integer deadline = this.deadlineS;
        return Long.hashCode(this.importedAt) + ((((this.goalType.hashCode() + g) * 31) + (deadline == null ? 0 : deadline.hashCode())) * 31);
    }

    public final String toString() {
        return "Task(name=" + this.name + ", turnpoints=" + this.turnpoints + ", sssDirection=" + this.sssDirection + ", sssType=" + this.sssType + ", timeGatesS=" + this.timeGatesS + ", goalType=" + this.goalType + ", deadlineS=" + this.deadlineS + ", importedAt=" + this.importedAt + ")";
    }

    public Task(String name, List turnpoints, SssDirection sssDirection, SssType sssType, List timeGatesS, GoalType goalType, Integer deadlineS, long importedAt) {
        n_2.f(name, "name");
        n_2.f(sssDirection, "sssDirection");
        n_2.f(sssType, "sssType");
        n_2.f(timeGatesS, "timeGatesS");
        n_2.f(goalType, "goalType");
        this.name = name;
        this.turnpoints = turnpoints;
        this.sssDirection = sssDirection;
        this.sssType = sssType;
        this.timeGatesS = timeGatesS;
        this.goalType = goalType;
        this.deadlineS = deadlineS;
        this.importedAt = importedAt;
    }

    // Copies the task; bit 1 of mask keeps the old turnpoints, bit 7 the old import time.
    public static Task copy(Task task, ArrayList turnpoints, long importedAt, int mask) {
        List list;
        long time;
        // With mask 0x82 both old values are kept and the arguments are ignored, so the copy
        // equals the original. With mask 0 both come from the arguments. All other properties are
        // always taken from task.
        if ((mask & 2) != 0) {
            list = task.turnpoints;
        } else {
            list = turnpoints;
        }
        if ((mask & 0x80) != 0) {
            time = task.importedAt;
        } else {
            time = importedAt;
        }
        String name = task.name;
        n_2.f(name, "name");
        n_2.f(list, "turnpoints");
        n_2.f(task.sssDirection, "sssDirection");
        n_2.f(task.sssType, "sssType");
        n_2.f(task.timeGatesS, "timeGatesS");
        n_2.f(task.goalType, "goalType");
        return new Task(name, list, task.sssDirection, task.sssType, task.timeGatesS, task.goalType, task.deadlineS, time);
    }

    // Used by the serializer: each bit of seen marks a decoded property; turnpoints are required.
    public Task(int seen, String name, List turnpoints, SssDirection sssDirection, SssType sssType, List timeGatesS, GoalType goalType, Integer deadlineS, long importedAt) {
        // Bit 2 (turnpoints) must be set; otherwise the else branch runs and ends in a throw, so
        // no Task is built from input lacking turnpoints.
        if (2 == (seen & 2)) {
            // name falls back to "Task" when bit 1 is clear.
            this.name = (seen & 1) == 0 ? "Task" : name;
            this.turnpoints = turnpoints;
            if ((seen & 4) == 0) {
                this.sssDirection = SssDirection.EXIT;
            } else {
                this.sssDirection = sssDirection;
            }
            if ((seen & 8) == 0) {
                this.sssType = SssType.RACE;
            } else {
                this.sssType = sssType;
            }
            if ((seen & 16) == 0) {
                this.timeGatesS = v_2.H;
            } else {
                this.timeGatesS = timeGatesS;
            }
            if ((seen & 32) == 0) {
                this.goalType = GoalType.CYLINDER;
            } else {
                this.goalType = goalType;
            }
            if ((seen & 64) == 0) {
                this.deadlineS = null;
            } else {
                this.deadlineS = deadlineS;
            }
            if ((seen & 128) == 0) {
                this.importedAt = 0;
            } else {
                this.importedAt = importedAt;
            }
        } else {
            O_2.f(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
