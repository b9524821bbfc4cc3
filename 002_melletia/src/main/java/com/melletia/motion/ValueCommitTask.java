package com.melletia.motion;

class ValueCommitTask extends Task {

    final SliderSpinnerSync owner;

    ValueCommitTask(SliderSpinnerSync owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void execute() {
        ActionTarget target = owner.parent.app.getActionTarget();
        Object val = owner.spinner.getValue();
        if (val == null) {
            return;
        }
        target.setValue(owner.key, val.toString());
        if (owner.listener != null && target.getParent() != null) {
            owner.listener.valueChanged(1, (String) owner.names.get(";8n|wu\177n"), owner.key, val.toString());
        }
    }

}
